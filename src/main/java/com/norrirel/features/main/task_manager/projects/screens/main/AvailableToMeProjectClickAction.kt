/*
 * Turns a tap on an available-to-me project into a request for project action settings by writing
 * true and an ActionProjectModel of type project into the shared state.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

import androidx.compose.runtime.MutableState

import com.norrirel.domain.models.taskManager.project.ProjectShortItemModel
import com.norrirel.features.main.task_manager.projects.screens.action.ActionProjectModel

internal class AvailableToMeProjectClickAction(
    private val showActionSettings: MutableState<Pair<Boolean, ActionProjectModel>?>,
    private val item: ProjectShortItemModel,
) {
    internal operator fun invoke(it: ProjectShortItemModel?) {
        // A null argument changes nothing; the id and name come from the constructor item, and a
        // null name becomes an empty string.
        it?.let {
            showActionSettings.value = Pair(
                true,
                ActionProjectModel(
                    id = item.id,
                    name = item.name ?: "",
                    type = "project"
                )
            )
        }
    }
}
