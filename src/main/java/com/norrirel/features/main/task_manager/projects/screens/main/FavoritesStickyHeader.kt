/*
 * Renders the favorites section's sticky header inside a lazy list item, with a title from a
 * string resource.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.norrirel.core.compose.components.base.header.StickyHeaderAnother
import com.norrirel.features.main.task_manager.projects.R

internal class FavoritesStickyHeader(
    private val isExpandedFavorites: MutableState<Boolean>,
) {
    @Composable
    internal operator fun LazyItemScope.invoke() {
        // The expansion state object is passed as is, so the header shares the owner's instance.
        StickyHeaderAnother(title = stringResource(id = R.string.title_favorites), isExpandedFavorites)
    }
}
