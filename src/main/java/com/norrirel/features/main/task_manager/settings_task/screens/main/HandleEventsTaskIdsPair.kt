/*
 * Pairs a nullable task id with a workspace id, with the task id first.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

internal class HandleEventsTaskIdsPair {
    operator fun invoke(taskId: Long?, workspaceId: Long?) = taskId to workspaceId
}
