/*
 * Replaces a task's local tag links with the tags the server returned, then passes on the
 * response's success flag. Server tag ids are turned into local auto ids in one transaction, and
 * the old links are deleted before the new ones are upserted.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.network.models.task.tasks.TaskResponse
import com.norrirel.data.mapper.task.tags.TagsByTaskItemMapper

class BindTagsByTaskResponseHandler(
    private val repository: TaskManagerRepositoryImpl,
    private val workspaceId: Long,
    private val taskId: Long,
) : suspend (TaskResponse) -> Boolean {
    override suspend fun invoke(taskResponse: TaskResponse): Boolean {

        // If the response has no task or a null tag list, the local links stay untouched, while an
        // empty list clears them.
        taskResponse.task?.tags?.let { tags ->
            repository.transactionDataProvider.runAsTransaction {
                val allTagsByWorkspaceId = it.tagsDao().getTagsByWsId(workspaceId)
                // Tags from the server are matched by id to their local auto ids
                val tagsAutoIds = tags.mapNotNull { tagId ->
                    allTagsByWorkspaceId.find { it.id == tagId }?.auto_id
                }
                val tagsByTask = tagsAutoIds.map { TagsByTaskItemMapper().mapToEntity(it, taskId, workspaceId) }
                return@runAsTransaction it.tagByTaskDao().apply {
                    deleteTagsByTaskId(taskId)
                    upsertTagsByTask(tagsByTask)
                }
            }
        }

        return taskResponse.success
    }
}
