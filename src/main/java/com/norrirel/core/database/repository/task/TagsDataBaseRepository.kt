/*
 * Hands workspace tag storage to the tags DAO. It supports reads by workspace, a bulk save, edits
 * of a single field and an upsert of one tag.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.TagsDao
import com.norrirel.core.database.models.base.tags.TagItemEntity
import javax.inject.Inject

class TagsDataBaseRepository @Inject constructor(
    private val tagsDao: TagsDao
) {
    fun getFlowTagsByWorkspaceId(workspaceId: Long) = tagsDao.getFlowTagsByWsId(workspaceId)

    suspend fun getTagsByWorkspaceId(workspaceId: Long) = tagsDao.getTagsByWsId(workspaceId)

    /**
     * The workspace id is nullable here, although both reads require a non-null one.
     */
    suspend fun saveTags(workspaceId: Long?, items: List<TagItemEntity>) {
        tagsDao.saveTags(workspaceId, items)
    }

    /**
     * Edits pass both the tag id and the workspace id, so callers must supply the workspace along
     * with the tag id.
     */
    suspend fun changeTitle(id: Long, workspaceId: Long, title: String) {
        tagsDao.changeTitle(id, workspaceId, title)
    }

    suspend fun changeColor(id: Long, workspaceId: Long, color: String) {
        tagsDao.changeColor(id, workspaceId, color)
    }

    suspend fun upsertTag(item: TagItemEntity) {
        tagsDao.upsertTag(item)
    }
}
