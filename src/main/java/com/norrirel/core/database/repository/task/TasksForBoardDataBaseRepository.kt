/*
 * Wraps TasksForBoardDao for task rows scoped by board column and workspace. Each method passes
 * its arguments unchanged and in order to the DAO method of the same name and returns its result,
 * so any filtering, ordering or position logic lives in the DAO.
 */
package com.norrirel.core.database.repository.task

import androidx.paging.PagingSource

import com.norrirel.core.database.dao.taskManager.tasks.TasksForBoardDao
import com.norrirel.core.database.models.task.tasks.TasksForBoardEmbeddedBaseModel
import com.norrirel.core.database.models.task.tasks.TasksForBoardEntity

import javax.inject.Inject

class TasksForBoardDataBaseRepository @Inject constructor(
    private val tasksForBoardDao: TasksForBoardDao
) {

    /**
     * Only this method accepts a null columnId, and the null reaches the DAO without any check.
     */
    suspend fun increasePosition(workspaceId: Long, columnId: Long?, position: Long) =
        tasksForBoardDao.increasePosition(workspaceId, columnId, position)

    /**
     * Call this from the Pager factory each time, because Paging cannot reuse a source once it has
     * been invalidated.
     */
    fun pagingTasksForBoard(columnId: Long, workspaceId: Long): PagingSource<Int, TasksForBoardEmbeddedBaseModel> =
        tasksForBoardDao.pagingTasksForBoard(columnId, workspaceId)

    suspend fun getTaskIds(columnId: Long, workspaceId: Long) =
        tasksForBoardDao.getTaskIds(columnId, workspaceId)

    suspend fun getMaxPositionTasksForBoard(columnId: Long, workspaceId: Long) =
        tasksForBoardDao.getMaxPositionTasksForBoard(columnId, workspaceId)

    suspend fun upsertTaskForBoard(item: TasksForBoardEntity) =
        tasksForBoardDao.upsertTaskForBoard(item)

    suspend fun upsertTasksForBoard(items: List<TasksForBoardEntity>) =
        tasksForBoardDao.upsertTasksForBoard(items)

    suspend fun deleteAll(columnId: Long, workspaceId: Long) =
        tasksForBoardDao.deleteAll(columnId, workspaceId)

    suspend fun deleteTask(taskId: Long, workspaceId: Long) =
        tasksForBoardDao.deleteTask(taskId, workspaceId)
}
