/*
 * When invoked with a project id from the favorites list, sends a ProjectSelected event to the
 * view model.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

internal class FavoritesProjectSelected(
    private val viewModel: ProjectsViewModel,
) {
    internal operator fun invoke(it: Long) {
        viewModel.setEvent(ProjectsContract.Event.ProjectSelected(it))
    }
}
