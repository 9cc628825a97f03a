/*
 * Writes a task's board placement for a workspace column and returns the tasks-for-board DAO. A
 * task without an existing row gets increasePosition called on the column, then is written at
 * position 0.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.dao.taskManager.tasks.TasksForBoardDao
import com.norrirel.core.database.models.task.tasks.TasksForBoardEntity

internal class UpsertPusherTaskForBoard(
    private val taskId: Long,
    private val workspaceId: Long,
    private val columnId: Long,
) {
    suspend operator fun invoke(database: AppDatabase): TasksForBoardDao = database.tasksForBoardDao().apply {
        val taskForBoard = getTask(taskId, workspaceId)

        // An existing row skips this and keeps its auto_id and position, even when columnId has
        // changed.
        if (taskForBoard == null) {
            increasePosition(workspaceId, columnId, 0L)
        }

        upsertTaskForBoard(
            TasksForBoardEntity(
                auto_id = taskForBoard?.auto_id,
                task_id = taskId,
                workspace_id = workspaceId,
                position = taskForBoard?.position ?: 0L,
                board_column_id = columnId
            )
        )
    }
}
