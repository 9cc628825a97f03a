/*
 * Returns a Pair with the task id first and the workspace id second.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

internal class TaskDetailedTaskIdsPair {
    operator fun invoke(taskId: Long?, workspaceId: Long?) = taskId to workspaceId
}
