/*
 * Rewrites a task's stored assignee JSON without one member id, reading and writing the tasks
 * table directly.
 */
package com.norrirel.data.repository.task

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.AppDatabase

/**
 * Removes a member from a task's assignee JSON in the tasks table (Pusher).
 */
internal suspend fun detachAssigneePusherRows(
    database: AppDatabase,
    taskId: Long?,
    workspaceId: Long?,
    gson: Gson,
    memberId: String?,
) {
    val currentAssigneeNodeId = database.tasksDao().getAssigneesByTaskId(taskId, workspaceId)
    // Null or empty stored JSON counts as no assignees, so the update below writes an empty list.
    val currentAssignees = if (!currentAssigneeNodeId.isNullOrEmpty()) {
        gson.fromJson<List<String>>(
            currentAssigneeNodeId,
            object : TypeToken<List<String>>() {}.type
        )
    } else mutableListOf()

    // Drops every matching id and keeps the rest in order, e.g. ["a","b","a"] without "a" leaves
    // ["b"].
    val updatedAssignees = currentAssignees.filter { it != memberId }
    val assigneesJson = gson.toJson(updatedAssignees)
    database.tasksDao().updateAssigneeByTaskId(assigneesJson, taskId, workspaceId)
}
