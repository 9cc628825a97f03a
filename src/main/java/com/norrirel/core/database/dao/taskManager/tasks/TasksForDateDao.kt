/*
 * Keeps each day's ordered task list in tasks_for_date, keyed by date and workspace. It exposes
 * the list as a Flow that emits again on table changes, or as a PagingSource. Position sets the
 * order. The shift queries open or close a gap, updatePosition sets one task's slot, and the max
 * query finds the end of the day's list.
 */
package com.norrirel.core.database.dao.taskManager.tasks

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.norrirel.core.database.models.task.tasks.TasksForDateEmbeddedBaseModel
import com.norrirel.core.database.models.task.tasks.TasksForDateEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface TasksForDateDao {
    @Transaction
    @Query("SELECT * FROM tasks_for_date WHERE date = :date AND workspace_id = :workspaceId ORDER BY position ASC")
    fun getTasksByTimeForDate(date: Long, workspaceId: Long): Flow<List<TasksForDateEmbeddedBaseModel>>

    @Transaction
    @Query("SELECT * FROM tasks_for_date WHERE date = :date AND workspace_id = :workspaceId ORDER BY position ASC")
    fun pagingTasksForDate(date: Long, workspaceId: Long): PagingSource<Int, TasksForDateEmbeddedBaseModel>

    @Upsert
    suspend fun upsertTaskForDate(item: TasksForDateEntity)

    @Upsert
    suspend fun upsertTasksForDate(items: List<TasksForDateEntity>)

    @Query("DELETE FROM tasks_for_date WHERE date = :date AND workspace_id = :workspaceId")
    suspend fun deleteAll(date: Long, workspaceId: Long)

    @Query("DELETE FROM tasks_for_date WHERE task_id= :taskId AND workspace_id = :workspaceId")
    suspend fun deleteTask(taskId: Long, workspaceId: Long)

    /**
     * Every row of that day at initialPosition or later moves down one. For example, passing 1 for
     * positions 0, 1, 2 gives 0, 2, 3 and leaves slot 1 free. A null date matches no row.
     */
    @Query("UPDATE tasks_for_date SET position = position + 1 WHERE date = :date AND position >= :initialPosition AND workspace_id = :workspaceId")
    suspend fun increasePosition(workspaceId: Long, date: Long?, initialPosition: Long)

    /**
     * The mirror of increasePosition. With the row at 1 already removed from 0, 1, 2, passing 1
     * turns 2 into 1.
     */
    @Query("UPDATE tasks_for_date SET position = position - 1 WHERE date = :date AND position >= :initialPosition AND workspace_id = :workspaceId")
    suspend fun reducePosition(workspaceId: Long, date: Long?, initialPosition: Long)

    @Query("UPDATE tasks_for_date SET position = :position WHERE date = :date AND task_id = :taskId AND workspace_id = :workspaceId")
    suspend fun updatePosition(workspaceId: Long, date: Long?, taskId: Long, position: Long)

    /**
     * Returns null when the day has no rows.
     */
    @Query("SELECT MAX(position) from tasks_for_date WHERE date = :date AND workspace_id = :workspaceId")
    suspend fun getMaxPositionTasksForDate(date: Long, workspaceId: Long): Long?

    @Query("SELECT position FROM tasks_for_date WHERE date = :date AND task_id = :taskId AND workspace_id = :workspaceId")
    suspend fun getTaskPosition(taskId: Long, date: Long, workspaceId: Long): Long

    /**
     * The query has no ORDER BY, so the ids come back in no stated order.
     */
    @Query("Select task_id from tasks_for_date WHERE date = :date AND workspace_id = :workspaceId")
    suspend fun getTaskIds(date: Long, workspaceId: Long): List<Long>
}
