/*
 * Renders the projects sticky header in a lazy list item, showing the loading flag from the given
 * state and opening the create action on request.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.norrirel.core.compose.components.base.header.StickyHeaderEntity
import com.norrirel.features.main.task_manager.projects.R

internal class ProjectsStickyHeader(
    private val result: ProjectsContract.State,
    private val showActionCreate: MutableState<Pair<Boolean, Long?>>,
) {
    @Composable
    internal operator fun LazyItemScope.invoke() {
        // Creating writes true with a null id into the shared state, which is the same pair the
        // empty-content prompt uses.
        StickyHeaderEntity(
            title = stringResource(id = R.string.title_projects),
            isLoading = result.isLoading,
            onCreateListener = { showActionCreate.value = Pair(true, null) }
        )
    }
}
