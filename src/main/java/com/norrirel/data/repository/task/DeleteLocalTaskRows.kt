package com.norrirel.data.repository.task

import com.norrirel.core.database.AppDatabase

/**
 * Deletes one task from the task, date, group and board tables.
 */
internal suspend fun deleteLocalTaskRows(
    database: AppDatabase,
    workspaceId: Long,
    taskId: Long,
) {
    // The tasks DAO takes workspaceId first, while the other three take taskId first.
    database.tasksDao().deleteTask(workspaceId, taskId)
    database.tasksForDateDao().deleteTask(taskId, workspaceId)
    database.tasksForGroupDao().deleteTask(taskId, workspaceId)
    database.tasksForBoardDao().deleteTask(taskId, workspaceId)
}
