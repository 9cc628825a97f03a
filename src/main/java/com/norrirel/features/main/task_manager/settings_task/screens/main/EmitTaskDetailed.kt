/*
 * Forwards the detailed task, looked up by the task's parentId and workspaceId, into the
 * collector; emitAll suspends until that flow completes.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal suspend fun TaskSettingsViewModel.emitTaskDetailed(
    collector: FlowCollector<Any?>,
    task: TaskDetailedAdvancedItemModel?
) {

    // Local vals let the null checks below smart-cast both ids to Long without !!.
    val taskId = task?.parentId
    val workspaceId = task?.workspaceId
    val flow = if (task != null && taskId != null && workspaceId != null) getTaskDetailedUseCase.execute(
        taskId = taskId,
        workspaceId = workspaceId
    ) else emptyFlow()

    collector.emitAll(flow)
}
