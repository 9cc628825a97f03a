/*
 * Keeps the ordered task list of each board column in tasks_for_board, keyed by task, column and
 * workspace. It serves the list as a plain list or as a PagingSource. The position column sets the
 * order. The shift queries open or close a gap at a given position, updatePositionTaskForBoard
 * sets one row's slot, and the max query gives the last slot of a column.
 */
package com.norrirel.core.database.dao.taskManager.tasks

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.norrirel.core.database.models.task.tasks.TasksForBoardEmbeddedBaseModel
import com.norrirel.core.database.models.task.tasks.TasksForBoardEntity

@Dao
interface TasksForBoardDao {
    /**
     * A blocking read, not suspend, that returns the column in display order without the related
     * data the paged query loads.
     */
    @Query("SELECT * FROM tasks_for_board WHERE board_column_id = :columnId AND workspace_id = :workspaceId ORDER BY position ASC")
    fun getTasksForBoard(columnId: Long, workspaceId: Long): List<TasksForBoardEntity>

    @Query("SELECT * FROM tasks_for_board WHERE task_id = :taskId AND workspace_id = :workspaceId LIMIT 1")
    suspend fun getTask(taskId: Long, workspaceId: Long): TasksForBoardEntity?

    @Query("UPDATE tasks_for_board SET position = :position WHERE task_id = :taskId AND board_column_id = :columnId AND workspace_id = :workspaceId")
    suspend fun updatePositionTaskForBoard(position: Long?, taskId: Long?, columnId: Long?, workspaceId: Long?)

    /**
     * Moves every row of the task in that workspace to the new column but leaves position
     * unchanged.
     */
    @Query("UPDATE tasks_for_board SET board_column_id = :columnId WHERE task_id = :taskId AND workspace_id = :workspaceId")
    suspend fun updateColumnTaskForBoard(taskId: Long?, columnId: Long?, workspaceId: Long?)

    @Transaction
    @Query("SELECT * FROM tasks_for_board WHERE board_column_id = :columnId AND workspace_id = :workspaceId ORDER BY position ASC")
    fun pagingTasksForBoard(columnId: Long, workspaceId: Long): PagingSource<Int, TasksForBoardEmbeddedBaseModel>

    @Upsert
    suspend fun upsertTaskForBoard(item: TasksForBoardEntity)

    @Query(value = "SELECT * FROM tasks_for_board WHERE task_id = :taskId and workspace_id = :workspaceId LIMIT 1")
    suspend fun getTaskForBoard(taskId: Long?, workspaceId: Long?): TasksForBoardEntity?

    @Query(value = "SELECT * FROM tasks_for_board WHERE position = :position and board_column_id = :columnId and workspace_id = :workspaceId LIMIT 1")
    suspend fun getTaskByPositionForBoard(position: Long?, columnId: Long, workspaceId: Long?): TasksForBoardEntity?

    @Query(value = "DELETE FROM tasks_for_board WHERE task_id = :taskId AND board_column_id != :columnId AND workspace_id = :workspaceId")
    suspend fun deleteTaskForBoard(taskId: Long?, columnId: Long?, workspaceId: Long?)

    @Query("DELETE FROM tasks_for_board WHERE board_column_id= :columnId AND workspace_id = :workspaceId")
    suspend fun deleteAll(columnId: Long, workspaceId: Long)

    @Query("DELETE FROM tasks_for_board WHERE task_id= :taskId AND workspace_id = :workspaceId")
    suspend fun deleteTask(taskId: Long, workspaceId: Long)

    @Insert
    suspend fun upsertTasksForBoard(items: List<TasksForBoardEntity>)

    /**
     * Closes a gap. If the row at 3 has already been deleted from a column holding 0 to 5, passing
     * 3 turns 4 and 5 into 3 and 4. A null columnId matches no row.
     */
    @Query("UPDATE tasks_for_board SET position = position - 1 WHERE board_column_id = :columnId AND position >= :position AND workspace_id = :workspaceId")
    suspend fun dicrementPosition(workspaceId: Long, columnId: Long?, position: Long)

    /**
     * Opens a gap. For a column holding 0 to 3, passing 2 moves 2 and 3 to 3 and 4, which frees
     * slot 2 for the incoming task.
     */
    @Query("UPDATE tasks_for_board SET position = position + 1 WHERE board_column_id = :columnId AND position >= :position AND workspace_id = :workspaceId")
    suspend fun increasePosition(workspaceId: Long, columnId: Long?, position: Long)

    /**
     * Returns null for an empty column, because MAX over no rows is NULL in SQL.
     */
    @Query("SELECT MAX(position) FROM tasks_for_board WHERE :columnId = board_column_id AND workspace_id = :workspaceId")
    suspend fun getMaxPositionTasksForBoard(columnId: Long, workspaceId: Long): Long?

    @Query("Select task_id from tasks_for_board WHERE board_column_id = :columnId AND workspace_id = :workspaceId")
    suspend fun getTaskIds(columnId: Long, workspaceId: Long): List<Long>
}
