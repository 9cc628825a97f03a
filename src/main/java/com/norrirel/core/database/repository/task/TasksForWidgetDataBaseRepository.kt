/*
 * Wraps TasksForWidgetDao, forwarding each call and returning its result. The widget Flow and
 * deleteAll take no workspace or date, so their scope is whatever the DAO applies, while
 * increasePosition and deleteTask still take a workspace id.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.tasks.TasksForWidgetDao
import com.norrirel.core.database.models.task.tasks.TasksForWidgetEmbeddedBaseModel
import com.norrirel.core.database.models.task.tasks.TasksForWidgetEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class TasksForWidgetDataBaseRepository @Inject constructor(
    private val tasksForWidgetDao: TasksForWidgetDao
) {
    suspend fun increasePosition(workspaceId: Long, date: Long?, initialPosition: Long) =
        tasksForWidgetDao.increasePosition(workspaceId, date, initialPosition)

    fun getFlowTasksForWidget(): Flow<List<TasksForWidgetEmbeddedBaseModel>> = tasksForWidgetDao.getFlowTasksForWidget()

    /**
     * On the widget DAO, the single and list upserts are named upsertTaskForDate and
     * upsertTasksForDate.
     */
    suspend fun upsertTaskForWidget(item: TasksForWidgetEntity) = tasksForWidgetDao.upsertTaskForDate(item)

    suspend fun upsertTasksForWidget(items: List<TasksForWidgetEntity>) = tasksForWidgetDao.upsertTasksForDate(items)

    suspend fun deleteAll() = tasksForWidgetDao.deleteAll()

    suspend fun deleteTask(taskId: Long, workspaceId: Long) = tasksForWidgetDao.deleteTask(taskId, workspaceId)
}
