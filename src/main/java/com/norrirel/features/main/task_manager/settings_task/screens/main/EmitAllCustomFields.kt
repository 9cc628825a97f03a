/*
 * Forwards the custom fields of the task's workspace, mapped against that task, into the
 * collector; a null task emits nothing.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal suspend fun TaskSettingsViewModel.emitAllCustomFields(
	collector: FlowCollector<Any?>,
	task: TaskDetailedAdvancedItemModel?,
) {
	// A null workspaceId is still queried, as -1L.
	val flow =
		if (task == null) emptyFlow() else getFlowAllCustomFieldsUseCase.execute("task_manager", task.workspaceId ?: -1L)
			.fetchCustomFieldsMap(
				task = task
			)

	collector.emitAll(flow)
}
