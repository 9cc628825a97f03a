/*
 * Wraps TasksForGroupDao for task rows keyed by two strings, a grouping kind and a group id,
 * within a workspace. Each method forwards its arguments to the DAO and returns its result.
 * Deletion can target a whole group, a task, or a task together with a group id.
 */
package com.norrirel.core.database.repository.task

import androidx.paging.PagingSource

import com.norrirel.core.database.dao.taskManager.tasks.TasksForGroupDao
import com.norrirel.core.database.models.task.tasks.TasksForGroupEmbeddedBaseModel
import com.norrirel.core.database.models.task.tasks.TasksForGroupEntity

import javax.inject.Inject

class TasksForGroupDataBaseRepository @Inject constructor(
    private val tasksForGroupDao: TasksForGroupDao
) {

    /**
     * groupBy may be null here while groupById may not, and both go to the DAO unchecked.
     */
    suspend fun increasePosition(workspaceId: Long, groupBy: String?, groupById: String) =
        tasksForGroupDao.increasePosition(workspaceId, groupBy, groupById)

    fun pagingTasksForGroup(groupBy: String, groupById: String, workspaceId: Long): PagingSource<Int, TasksForGroupEmbeddedBaseModel> =
        tasksForGroupDao.pagingTasksForGroup(groupBy, groupById, workspaceId)

    /**
     * type and type_id are passed positionally into the slots that groupBy and groupById fill in
     * the other methods.
     */
    suspend fun getMaxPositionTasksForGroup(type: String, type_id: String, workspaceId: Long) =
        tasksForGroupDao.getMaxPositionTasksForGroup(type, type_id, workspaceId)

    suspend fun upsertTaskForGroup(item: TasksForGroupEntity) =
        tasksForGroupDao.upsertTaskForGroup(item)

    suspend fun upsertTasksForGroup(items: List<TasksForGroupEntity>) =
        tasksForGroupDao.upsertTasksForGroup(items)

    suspend fun deleteAll(groupBy: String, groupById: String, workspaceId: Long) =
        tasksForGroupDao.deleteAll(groupBy, groupById, workspaceId)

    suspend fun deleteTask(taskId: Long, workspaceId: Long) =
        tasksForGroupDao.deleteTask(taskId = taskId, workspaceId = workspaceId)

    /**
     * groupById is nullable, and the named arguments keep each value bound to its DAO parameter.
     */
    suspend fun deleteTaskByGroup(taskId: Long, groupById: String?, workspaceId: Long) =
        tasksForGroupDao.deleteTaskByGroup(taskId = taskId, groupById = groupById, workspaceId = workspaceId)
}
