/*
 * Combines a nullable task id and workspace id into one Pair, task id first.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

internal class TagsTaskIdsPair {
    operator fun invoke(taskId: Long?, workspaceId: Long?) = taskId to workspaceId
}
