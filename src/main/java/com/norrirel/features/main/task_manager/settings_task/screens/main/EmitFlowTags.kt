/*
 * Forwards the tags of the task, looked up by the taskId and workspaceId pair, into the collector.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal suspend fun TaskSettingsViewModel.emitFlowTags(
	collector: FlowCollector<Any>,
	taskAndWorkspaceId: Pair<Long?, Long?>
) {
	// Both ids must be non-null, otherwise an empty flow completes at once and nothing is emitted.
	val flow = if (taskAndWorkspaceId.first != null && taskAndWorkspaceId.second != null) getFlowTagsByTaskIdUseCase.execute(
		taskId = taskAndWorkspaceId.first!!,
		workspaceId = taskAndWorkspaceId.second!!
	) else emptyFlow()

	collector.emitAll(flow)
}
