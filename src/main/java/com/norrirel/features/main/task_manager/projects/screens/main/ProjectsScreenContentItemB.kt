/*
 * Draws the lazy-list row at a given index, mirroring the A variant with its own callback classes.
 * The row's item, currentProjectId and two remembered callbacks go to ContentProject. One callback
 * writes the item into the shared showActionSettings state; the other forwards a ProjectSelected
 * event to the view model through setEvent.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.norrirel.domain.models.taskManager.project.ProjectShortItemModel

class ProjectsScreenContentItemB(
    private val items : List<ProjectShortItemModel>,
    private val viewModel : ProjectsViewModel,
    private val currentProjectId: State<Long?>,
    private val showActionSettings: MutableState<ProjectShortItemModel?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope,index: Int) {
        // An index past the end of items throws, so the caller's item count must match this list.
        val item = items[index]
        // Callbacks are remembered per item / view model so recomposition reuses them
        val onLongClick = remember(item) { ActionSettingsLambdaB(showActionSettings, item) }
        // Keyed only on viewModel, so one ViewModelLambdaB instance serves every item while the
        // view model stays the same.
        val onEvent = remember(viewModel) { ViewModelLambdaB(viewModel) }
        ContentProject(
            currentProjectId.value,
            item,
            { onLongClick(true) },
            { onEvent(ProjectsContract.Event.ProjectSelected(it)) }
        )
    }

    class ViewModelLambdaB(private val viewModel: ProjectsViewModel): (ProjectsContract.Event) -> Unit {
        override fun invoke(event: ProjectsContract.Event) {
            viewModel.setEvent(event)
        }
    }

    class ActionSettingsLambdaB(private val showActionSettings: MutableState<ProjectShortItemModel?>, private val item: ProjectShortItemModel) : (Boolean) -> Unit{
        override fun invoke(show: Boolean) {
            // Passing true shows this item's settings; false resets the shared state to null.
            showActionSettings.value = if (show) item else null
        }
    }
}
