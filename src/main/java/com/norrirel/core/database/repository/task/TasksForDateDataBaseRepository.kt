/*
 * Wraps TasksForDateDao for task rows keyed by a date value within a workspace. Every method
 * forwards its arguments as given to the DAO and returns that result. Reads for one date and
 * workspace come either as a paged source or as a Flow of whole lists.
 */
package com.norrirel.core.database.repository.task

import androidx.paging.PagingSource

import com.norrirel.core.database.dao.taskManager.tasks.TasksForDateDao
import com.norrirel.core.database.models.task.tasks.TasksForDateEmbeddedBaseModel
import com.norrirel.core.database.models.task.tasks.TasksForDateEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class TasksForDateDataBaseRepository @Inject constructor(
    private val tasksForDateDao: TasksForDateDao
) {

    /**
     * date may be null here, unlike in the other methods, and it is passed on unchecked.
     */
    suspend fun increasePosition(workspaceId: Long, date: Long?, initialPosition: Long) =
        tasksForDateDao.increasePosition(workspaceId, date, initialPosition)

    fun pagingTasksForDate(date: Long, workspaceId: Long): PagingSource<Int, TasksForDateEmbeddedBaseModel> =
        tasksForDateDao.pagingTasksForDate(date, workspaceId)

    /**
     * Returns a Flow rather than a PagingSource, so collectors receive complete lists instead of
     * pages.
     */
    fun getTasksByTimeForDate(date: Long, workspaceId: Long): Flow<List<TasksForDateEmbeddedBaseModel>> =
        tasksForDateDao.getTasksByTimeForDate(date, workspaceId)

    suspend fun getTaskIds(date: Long, workspaceId: Long) =
        tasksForDateDao.getTaskIds(date, workspaceId)

    suspend fun getMaxPositionTasksForDate(date: Long, workspaceId: Long) =
        tasksForDateDao.getMaxPositionTasksForDate(date, workspaceId)

    suspend fun upsertTaskForDate(item: TasksForDateEntity) =
        tasksForDateDao.upsertTaskForDate(item)

    suspend fun upsertTasksForDate(items: List<TasksForDateEntity>) =
        tasksForDateDao.upsertTasksForDate(items)

    suspend fun deleteAll(date: Long, workspaceId: Long) =
        tasksForDateDao.deleteAll(date, workspaceId)

    suspend fun deleteTask(taskId: Long, workspaceId: Long) =
        tasksForDateDao.deleteTask(taskId, workspaceId)
}
