/*
 * Renders the empty-funnels placeholder as a lazy list item, passing localized title, description
 * and button text to EmptyListContent.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.components.empty.base.EmptyListContent
import com.norrirel.features.main.crm_manager.funnels.R

internal class EmptyFunnelsContent(
    private val showCreateFunnel: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        EmptyListContent(
            title = stringResource(R.string.title_create_funnel),
            description = stringResource(R.string.description_create_funnel),
            textBtn = stringResource(R.string.title_create),
            onClick = { showCreateFunnel.value = true },
        )
    }
}
