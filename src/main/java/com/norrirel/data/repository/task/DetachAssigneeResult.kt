/*
 * Removes a member from a task's stored assignee list inside one transaction, then returns the
 * response's success flag; the removal runs even when the server reported failure.
 */
package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.network.models.BaseResponse

internal suspend fun TaskManagerRepositoryImpl.detachAssigneeResult(
    taskId: Long?,
    workspaceId: Long?,
    memberId: String,
    response: BaseResponse,
): Boolean {
    val gson = GsonBuilder().create()
    transactionDataProvider.runAsTransaction { database ->
        // Assignees are stored as a JSON list of member ids
        val currentAssigneesJson = database.tasksDao().getAssigneesByTaskId(taskId, workspaceId)
        // Missing or empty JSON becomes an empty list, so the row then holds an empty JSON array.
        val currentAssignees = if (!currentAssigneesJson.isNullOrEmpty()) {
            gson.fromJson<List<String>>(
                currentAssigneesJson,
                object : TypeToken<List<String>>() {}.type
            )
        } else mutableListOf()

        // Removes all copies of memberId, keeping the others in order.
        val updatedAssignees = currentAssignees.filter { it != memberId }
        val assigneesJson = gson.toJson(updatedAssignees)
        database.tasksDao().updateAssigneeByTaskId(assigneesJson, taskId, workspaceId)
    }
    // A null success yields false.
    return response.success == true
}
