/*
 * Declares tag storage per workspace: bulk save, one-shot and observed reads, create, rename,
 * recolor, delete and clear.
 */
package com.norrirel.domain.repository.base

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.tags.TagItemModel
import kotlinx.coroutines.flow.Flow

interface TagManagerRepository {
    /**
     * workspaceId is nullable on bulk save, but every other call requires one.
     */
    suspend fun setTags(workspaceId: Long?, tags: List<TagItemModel>): Boolean
    suspend fun getTagsByWorkspaceId(workspaceId: Long): List<TagItemModel>

    fun getFlowTagsByWorkspaceId(workspaceId: Long): Flow<List<TagItemModel>>

    suspend fun createTag(workspaceId: Long, title: String): BaseResult<Boolean>

    /**
     * Edits and deletes need both the tag id and its workspace id, and each returns a BaseResult
     * of Boolean.
     */
    suspend fun changeTitleTag(tagId: Long, title: String, workspaceId: Long): BaseResult<Boolean>

    suspend fun changeColorTag(tagId: Long, color: String, workspaceId: Long): BaseResult<Boolean>

    suspend fun deleteTag(tagId: Long, workspaceId: Long): BaseResult<Boolean>

    fun clearStorage(): Boolean
}
