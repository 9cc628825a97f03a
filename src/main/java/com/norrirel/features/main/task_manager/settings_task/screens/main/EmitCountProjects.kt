/*
 * Forwards the workspace project count, passed through showAddLocationMap with the task's project
 * locations, into the collector; a missing task or workspaceId emits nothing.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal suspend fun TaskSettingsViewModel.emitCountProjects(
	collector: FlowCollector<Any>,
	task: TaskDetailedAdvancedItemModel?,
) {
	val flow = if (task == null || task.workspaceId == null) emptyFlow() else {
		//Достаём локации
		val projectLocations = task.locations?.filter {
			// Keeps only locations whose project pair has a non-null second value; null locations
			// stay null.
			it.project?.second != null
		}

		getFlowCountProjectsByWorkspaceUseCase.execute(task.workspaceId!!).showAddLocationMap(
			projectLocations
		)
	}

	collector.emitAll(flow)
}
