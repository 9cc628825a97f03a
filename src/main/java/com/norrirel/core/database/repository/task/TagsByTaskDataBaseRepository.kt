/*
 * Hands reads and saves of the tags attached to a task to the tag-by-task DAO, with reads scoped
 * by workspace.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.TagByTaskDao
import com.norrirel.core.database.models.task.tags.TagByTaskItemEntity
import javax.inject.Inject

class TagsByTaskDataBaseRepository @Inject constructor(
    private val tagsByTasksDao: TagByTaskDao
) {
    fun getFlowTagsByTask(taskId: Long, workspaceId: Long) = tagsByTasksDao.getFlowTagsByTaskId(taskId, workspaceId)

    /**
     * Unlike the non-suspending variant, this read accepts a null task id.
     */
    suspend fun getTagsByTask(taskId: Long?, workspaceId: Long) = tagsByTasksDao.getTagsByTaskId(taskId, workspaceId)

    /**
     * Both the task id and the list may be null, and neither is checked here.
     */
    suspend fun saveTagsByTask(taskId: Long?, items: List<TagByTaskItemEntity>?) {
        tagsByTasksDao.saveTagsByTask(taskId, items)
    }
}
