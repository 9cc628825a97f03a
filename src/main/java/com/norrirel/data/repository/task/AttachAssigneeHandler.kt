/*
 * Adds a member to a task's locally stored assignee list in one database transaction, then reports
 * whether the server response succeeded. Assignees are kept as a JSON string array for each task
 * and workspace, and that array is read and rewritten inside the same transaction.
 */
package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.network.models.BaseResponse

class AttachAssigneeHandler(
    private val repository: TaskManagerRepositoryImpl,
    private val taskId: Long?,
    private val workspaceId: Long?,
    private val memberId: String
) {
    suspend operator fun invoke(response: BaseResponse): Boolean {
        val gson = GsonBuilder().create()


        repository.transactionDataProvider.runAsTransaction { database ->
            val dao = database.tasksDao()

            val assignee =
                dao.getAssigneesByTaskId(taskId, workspaceId)

            val tempAssigneeList: MutableList<String>

            val assigneeType = object : TypeToken<List<String>>() {}.type
            tempAssigneeList = if (!assignee.isNullOrEmpty()) {
                gson.fromJson(assignee, assigneeType)
            } else {
                mutableListOf()
            }

            val isLinked = tempAssigneeList.any { it == memberId }

            // A member already in the list leaves it unchanged, so ["a","b"] plus "b" stays
            // ["a","b"].
            if (!isLinked) tempAssigneeList.add(memberId)

            database.tasksDao().updateAssigneeByTaskId(
                gson.toJson(tempAssigneeList),
                taskId,
                workspaceId
            )
        }

        // The local write happens whatever the response says, and a null or false success gives
        // false.
        return response.success == true
    }
}
