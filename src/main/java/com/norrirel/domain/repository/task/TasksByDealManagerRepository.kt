/*
 * Declares tag storage per task and workspace: a Flow of tags, a suspend setter with nullable ids
 * but a required tag list, and non-suspend clearing.
 */
package com.norrirel.domain.repository.task

import com.norrirel.domain.models.base.tags.TagItemModel
import kotlinx.coroutines.flow.Flow

interface TasksByDealManagerRepository {
    fun getTagsByTaskId(taskId: Long, workspaceId: Long): Flow<List<TagItemModel>>
    suspend fun setTagsByTaskId(taskId: Long?, workspaceId: Long?, tags: List<Long>): Boolean
    fun clearStorage(): Boolean
}
