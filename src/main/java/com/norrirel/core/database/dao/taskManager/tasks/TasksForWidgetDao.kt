/*
 * Holds the rows of tasks_for_widget. They are read as one Flow across every workspace in position
 * order, and written by single or batch upserts.
 */
package com.norrirel.core.database.dao.taskManager.tasks

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.norrirel.core.database.models.task.tasks.TasksForWidgetEmbeddedBaseModel
import com.norrirel.core.database.models.task.tasks.TasksForWidgetEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface TasksForWidgetDao {
    @Transaction
    @Query("SELECT * FROM tasks_for_widget ORDER BY position ASC")
    fun getFlowTasksForWidget(): Flow<List<TasksForWidgetEmbeddedBaseModel>>

    @Upsert
    suspend fun upsertTaskForDate(item: TasksForWidgetEntity)

    @Upsert
    suspend fun upsertTasksForDate(items: List<TasksForWidgetEntity>)

    /**
     * Clears rows of every workspace, while deleteTask removes one task in one workspace only.
     */
    @Query("DELETE FROM tasks_for_widget")
    suspend fun deleteAll()

    @Query("DELETE FROM tasks_for_widget WHERE task_id= :taskId AND workspace_id = :workspaceId")
    suspend fun deleteTask(taskId: Long, workspaceId: Long)

    /**
     * Shifts only rows of the given date and workspace at or after initialPosition. The Flow, by
     * contrast, sorts the whole table by position alone.
     */
    @Query("UPDATE tasks_for_widget SET position = position + 1 WHERE date = :date AND position >= :initialPosition AND workspace_id = :workspaceId")
    suspend fun increasePosition(workspaceId: Long, date: Long?, initialPosition: Long)
}
