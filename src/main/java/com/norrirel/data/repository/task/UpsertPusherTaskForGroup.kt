/*
 * Writes a task's row for a grouping, given by the groupBy type and an optional id, and returns
 * the tasks-for-group DAO. Any existing row is deleted first and its position is reused.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.dao.taskManager.tasks.TasksForGroupDao
import com.norrirel.core.database.models.task.tasks.TasksForGroupEntity

internal class UpsertPusherTaskForGroup(
    private val taskId: Long,
    private val workspaceId: Long,
    private val groupBy: String,
    private val groupById: String?,
) {
    suspend operator fun invoke(database: AppDatabase): TasksForGroupDao = database.tasksForGroupDao().apply {
        val taskForGruopBy = getTask(taskId = taskId, workspaceId = workspaceId)

        // Only a task with no row gets increasePosition and is then written at position 0.
        if (taskForGruopBy == null) {
            increasePosition(workspaceId, groupBy, groupById)
        }

        // With no existing row, this passes a null task_id to deleteTaskById.
        deleteTaskById(taskForGruopBy?.task_id, workspaceId)

        upsertTaskForGroup(
            TasksForGroupEntity(
                task_id = taskId,
                workspace_id = workspaceId,
                position = taskForGruopBy?.position ?: 0L,
                type = groupBy,
                type_id = groupById ?: ""
            )
        )
    }
}
