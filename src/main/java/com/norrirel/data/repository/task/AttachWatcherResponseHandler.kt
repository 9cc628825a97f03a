/*
 * Adds a member to a task's locally stored watchers after the server answers an attach request,
 * then reports whether that answer succeeded. The watcher list is read, checked and rewritten as
 * JSON inside one database transaction.
 */
package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.network.models.BaseResponse

class AttachWatcherResponseHandler(
    private val repository: TaskManagerRepositoryImpl,
    private val taskId: Long?,
    private val workspaceId: Long?,
    private val memberId: String,
) : suspend (BaseResponse) -> Boolean {
    override suspend fun invoke(baseResponse: BaseResponse): Boolean {
        repository.transactionDataProvider.runAsTransaction {
            val gson = GsonBuilder().create()
            val tasksDao = it.tasksDao()
            // Stored watchers are a JSON array of member ids; a missing or empty value means no watchers yet
            val watchersByTaskId = tasksDao.getWatchersByTaskId(taskId, workspaceId)
                ?.takeIf { watchersJson -> watchersJson.isNotEmpty() }
                ?.let { watchersJson ->
                    gson.fromJson<MutableList<String>>(watchersJson, object : TypeToken<List<String>>() {}.type)
                }
                ?: mutableListOf()

            val watcherInList = watchersByTaskId.firstOrNull { watcherId -> watcherId == memberId }
            // Keeps each id at most once: with stored ["a","b"], member "b" leaves the list as is,
            // while "c" gives ["a","b","c"].
            if (watcherInList == null) {
                watchersByTaskId.add(memberId)
            }

            val newWatchersByTaskId = gson.toJson(watchersByTaskId)
            tasksDao.updateWatchersByTaskId(newWatchersByTaskId, taskId, workspaceId)
        }
        // A null success flag counts as failure, and the local list is written whatever the flag
        // says.
        return baseResponse.success == true
    }
}
