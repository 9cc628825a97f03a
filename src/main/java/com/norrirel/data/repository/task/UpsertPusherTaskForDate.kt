/*
 * Writes a pusher task's row for one date and returns the tasks-for-date DAO. A task with no
 * position there gets increasePosition first and is written at 0.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.dao.taskManager.tasks.TasksForDateDao
import com.norrirel.core.database.models.task.tasks.TasksForDateEntity
import com.norrirel.domain.models.pusher.taskManager.TaskDetailedPusherModel

internal class UpsertPusherTaskForDate(
    private val task: TaskDetailedPusherModel,
    private val date: Long,
) {
    suspend operator fun invoke(database: AppDatabase): TasksForDateDao = database.tasksForDateDao().apply {
        // A null workspaceId becomes -1 in every call below.
        val taskPosition = getTaskPosition(task.id, date, task.workspaceId ?: -1L)

        if (taskPosition == null) {
            increasePosition(task.workspaceId ?: -1L, date, 0L)
        }

        // isTimeGroup holds only when completed is explicitly false and the task has a timed start
        // or due, or both dates set.
        upsertTaskForDate(
            TasksForDateEntity(
                task_id = task.id,
                workspace_id = task.workspaceId ?: -1L,
                position = taskPosition ?: 0L,
                date = date,
                isTimeGroup = task.completed == false && (task.startHasTime == true || task.dueHasTime == true || (task.startDateTime != null && task.dueDateTime != null))
            )
        )
    }
}
