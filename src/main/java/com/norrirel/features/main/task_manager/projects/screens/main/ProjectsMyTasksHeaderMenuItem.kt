/*
 * Renders the header menu in a lazy list item, showing the state's current sort choice and sending
 * MyTasksSort or AllTasksSort to the view model when the matching option is clicked.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ProjectsMyTasksHeaderMenuItem(
    private val result: ProjectsContract.State,
    private val viewModel: ProjectsViewModel,
) {
    @Composable
    internal operator fun LazyItemScope.invoke() {
        HeaderMenuContent(
            sortingTasksByProject = result.choosingSort,
            onClickMyTasks = { viewModel.setEvent(ProjectsContract.Event.MyTasksSort) },
            onClickAllTasks = { viewModel.setEvent(ProjectsContract.Event.AllTasksSort) }
        )
    }
}
