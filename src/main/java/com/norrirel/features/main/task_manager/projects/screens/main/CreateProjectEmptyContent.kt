/*
 * Shows the empty-list prompt for creating a project inside a lazy list item, with its title,
 * description and button text taken from string resources.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.norrirel.core.compose.components.empty.base.EmptyListContent
import com.norrirel.features.main.task_manager.projects.R

internal class CreateProjectEmptyContent(
    private val showActionCreate: MutableState<Pair<Boolean, Long?>>,
) {
    @Composable
    internal operator fun LazyItemScope.invoke() {
        // The button sets the shared create-action state to true with a null id, which is the same
        // pair the projects sticky header writes.
        EmptyListContent(
            title = stringResource(id = R.string.title_create_project),
            description = stringResource(id = R.string.description_create_project),
            textBtn = stringResource(id = R.string.title_create),
            onClick = { showActionCreate.value = Pair(true, null) }
        )
    }
}
