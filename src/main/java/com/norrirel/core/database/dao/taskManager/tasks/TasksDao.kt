/*
 * Reads and writes the main tasks table and the per-day task counts in daily_count_task. Most
 * queries match both id and workspace. Single columns such as assignees, watchers, subtask ids,
 * locations, cover and counters are read or written in place, so a caller can change one field
 * without rewriting the row. Batch refreshes pair a delete with an insert or upsert inside one
 * transaction. Removing a task sets is_deleted rather than dropping the row, and the subtask and
 * base-task reads filter those rows out.
 */
package com.norrirel.core.database.dao.taskManager.tasks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Upsert
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.norrirel.core.database.models.DailyCountTasksEntity
import com.norrirel.core.database.models.TaskEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface TasksDao {
    /**
     * This method is not suspend, so the caller blocks until the query returns. It gives null when
     * no task with that id exists in the workspace.
     */
    @Query("SELECT id FROM tasks WHERE tasks.id = :taskId AND tasks.workspace_id = :workspaceId LIMIT 1")
    fun getTaskId(taskId: Long, workspaceId: Long): Long?

    @Query("UPDATE tasks SET image_url = :imageUrl WHERE id = :taskId AND workspace_id = :workspaceId")
    suspend fun updateCoverTask(taskId: Long, workspaceId: Long, imageUrl: String?)

    /**
     * Unlike the base-task Flow further down, this read does not skip deleted, repeated or child
     * tasks, so it returns any row with that id in the workspace.
     */
    @Transaction
    @Query("SELECT *FROM tasks WHERE tasks.id = :taskId AND tasks.workspace_id = :workspaceId LIMIT 1")
    suspend fun getTaskLocalDetailed(taskId: Long, workspaceId: Long): TaskEntity?

    @Transaction
    @Query(value = "SELECT * FROM tasks WHERE workspace_id = :workspaceId AND parent_id = :id AND is_deleted = 0 ORDER BY id DESC")
    fun getFlowSubsTasksById(id: Long, workspaceId: Long): Flow<List<TaskEntity>>

    /**
     * Writes an absolute value and matches on id alone. The increment and decrement queries below
     * change files_count by one and also match the workspace.
     */
    @Query("UPDATE tasks SET files_count = :count WHERE id = :taskId")
    suspend fun updateCountAttachment(taskId: Long, count: Int)

    /**
     * SQLite turns the number into text and wraps it in '%', so a row matches when that text
     * appears anywhere inside due_date_time.
     */
    @Query("SELECT * FROM tasks WHERE due_date_time LIKE '%' || :date || '%' AND workspace_id = :workspaceId")
    fun getTasksLocalBaseByCalendarDay(date: Long, workspaceId: Long): List<TaskEntity>

    //REPEATED
    @Query("UPDATE tasks SET is_repeated = :enabled WHERE id = :taskId AND workspace_id = :workspaceId")
    suspend fun updateRepeated(taskId: Long?, workspaceId: Long, enabled: Boolean)

    //COUNT
    @Query("UPDATE tasks SET comments_count = comments_count + 1 WHERE id = :taskId AND workspace_id = :workspaceId")
    suspend fun incrementCountComment(taskId: Long?, workspaceId: Long?)

    /**
     * The count changes inside the SQL statement, so no read of the row comes first. A null taskId
     * or workspaceId matches no row, because a comparison with NULL is never true.
     */
    @Query("UPDATE tasks SET comments_count = comments_count - 1 WHERE id = :taskId AND workspace_id = :workspaceId")
    suspend fun dicrementCountComment(taskId: Long?, workspaceId: Long?)

    @Query("UPDATE tasks SET files_count = files_count + 1 WHERE id = :taskId AND workspace_id = :workspaceId")
    suspend fun incrementCountFiles(taskId: Long?, workspaceId: Long?)

    @Query("UPDATE tasks SET files_count = files_count - 1 WHERE id = :taskId AND workspace_id = :workspaceId")
    suspend fun dicrementCountFiles(taskId: Long?, workspaceId: Long?)

    // ASSIGNEES

    @Query("SELECT assignees FROM tasks WHERE id = :taskId AND workspace_id = :workspaceId")
    suspend fun getAssigneesByTaskId(taskId: Long?, workspaceId: Long?): String?

    @Query("UPDATE tasks SET assignees = :assignees WHERE id = :taskId AND workspace_id = :workspaceId")
    suspend fun updateAssigneeByTaskId(assignees: String?, taskId: Long?, workspaceId: Long?)

    // WATCHERS
    @Query("SELECT watchers FROM tasks WHERE id = :taskId AND workspace_id = :workspaceId")
    suspend fun getWatchersByTaskId(taskId: Long?, workspaceId: Long?): String?

    @Query("UPDATE tasks SET watchers = :watchers WHERE id = :taskId AND workspace_id = :workspaceId")
    suspend fun updateWatchersByTaskId(watchers: String, taskId: Long?, workspaceId: Long?)

    // SUBTASK
    @Query(value = "SELECT subtask_ids FROM tasks WHERE id = :taskId AND workspace_id = :workspaceId")
    suspend fun getTaskSubTasksIds(taskId: Long, workspaceId: Long): String?

    @Query(value = "UPDATE tasks SET subtask_ids = :subtaskIds WHERE id = :taskId AND workspace_id = :workspaceId")
    suspend fun updateSubTasksIds(subtaskIds: String, taskId: Long?, workspaceId: Long?)

    // LOCATION BY TASK

    @Query("SELECT locations FROM tasks WHERE id = :taskId AND workspace_id = :workspaceId")
    fun getTaskLocations(taskId: Long, workspaceId: Long): String?

    @Query("UPDATE tasks SET locations = :locations WHERE id = :id AND workspace_id = :workspaceId")
    suspend fun updateLocations(id: Long, locations: String, workspaceId: Long)

    // COUNT TASKS
    @Query("SELECT * FROM daily_count_task WHERE month = :month AND year = :year AND workspaceId = :workspaceId")
    suspend fun getTasksCount(month: Int, year: Int, workspaceId: Long): List<DailyCountTasksEntity>

    @Query("DELETE FROM daily_count_task WHERE month = :month AND year = :year AND workspaceId = :workspaceId")
    suspend fun deleteTasksCount(month: Int, year: Int, workspaceId: Long)

    @Insert
    suspend fun insertTasksCount(item: List<DailyCountTasksEntity>)

    @Transaction
    suspend fun saveTasksCount(month: Int, year: Int, workspaceId: Long, items: List<DailyCountTasksEntity>) {
        deleteTasksCount(month = month, year = year, workspaceId = workspaceId)
        insertTasksCount(items)
    }

    ///TASKS

    @Transaction
    @Query("SELECT * FROM tasks WHERE id = :taskId AND is_repeated = 0 AND workspace_id = :workspaceId AND parent_id = 0 AND is_deleted = 0")
    fun getTaskLocalBaseByTaskId(taskId: Long?, workspaceId: Long?): Flow<TaskEntity?>

    // Direct upsert
    @Upsert
    suspend fun upsertTask(item: TaskEntity)

    // Delete + upsert for batch
    @RawQuery
    suspend fun deleteTasksByRawQuery(query: SupportSQLiteQuery): Int

    @Upsert
    suspend fun upsertTasks(items: List<TaskEntity>)

    /**
     * The caller builds the delete statement, so which rows are cleared depends on that query. The
     * upsert then writes the new list, and one transaction undoes the delete if the upsert fails.
     */
    @Transaction
    suspend fun saveTasks(query: SimpleSQLiteQuery, tasks: List<TaskEntity>) {
        deleteTasksByRawQuery(query)
        upsertTasks(tasks)
    }
    // Delete single task
    @Query("UPDATE tasks SET is_deleted = 1 WHERE id = :taskId AND workspace_id = :workspaceId")
    suspend fun deleteTask(workspaceId: Long, taskId: Long)

    @Insert
    @RewriteQueriesToDropUnusedColumns
    suspend fun saveTasks(items: List<TaskEntity>)

    /**
     * Marks every child of the task as deleted, so getFlowSubsTasksById, which asks for is_deleted
     * = 0, stops returning them.
     */
    @Query("UPDATE tasks SET is_deleted = 1 WHERE parent_id = :taskId AND workspace_id = :workspaceId")
    suspend fun deleteTasksByParentId(workspaceId: Long, taskId: Long)
}
