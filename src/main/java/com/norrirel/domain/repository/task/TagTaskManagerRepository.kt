/*
 * Declares per-task tag storage keyed by task and workspace ids. Tags can be observed as a Flow or
 * read once, and the setter takes nullable ids and a nullable list of tag ids.
 */
package com.norrirel.domain.repository.task

import com.norrirel.domain.models.base.tags.TagItemModel
import kotlinx.coroutines.flow.Flow

interface TagTaskManagerRepository {
    fun getFlowTagsByTaskId(taskId: Long, workspaceId: Long): Flow<List<TagItemModel>>
    suspend fun getTagsByTaskId(taskId: Long, workspaceId: Long): List<TagItemModel>
    suspend fun setTagsByTaskId(taskId: Long?, workspaceId: Long?, tags: List<Long>?): Boolean
    /**
     * clearStorage is not a suspend function here, so callers can call it outside a coroutine.
     */
    fun clearStorage(): Boolean
}
