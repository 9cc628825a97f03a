/*
 * Draws the funnels section's sticky header in a lazy list, with a loading indicator taken from
 * the screen State and a create action that sets the shared showCreateFunnel flag to true.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.components.base.header.StickyHeaderEntity
import com.norrirel.features.main.crm_manager.funnels.R

internal class EntityStickyHeader(
    private val result: FunnelsContract.State,
    private val showCreateFunnel: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        StickyHeaderEntity(
            title = stringResource(R.string.title_funnels),
            isLoading = result.isLoading,
            onCreateListener = { showCreateFunnel.value = true },
        )
    }
}
