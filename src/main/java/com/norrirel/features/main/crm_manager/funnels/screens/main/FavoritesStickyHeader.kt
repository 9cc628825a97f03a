/*
 * Draws the favorites section's sticky header in a lazy list, handing the shared
 * isExpandedFavorites state itself, not its current value, to StickyHeaderAnother so the header
 * can both read and change the expansion.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.components.base.header.StickyHeaderAnother
import com.norrirel.features.main.crm_manager.funnels.R

internal class FavoritesStickyHeader(
    private val isExpandedFavorites: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        StickyHeaderAnother(
            title = stringResource(R.string.title_favorites),
            isExpanded = isExpandedFavorites,
        )
    }
}
