/*
 * Renumbers the task order for one workspace and date so that one task is moved next to another.
 * It reads the current ids in stored order, then writes positions 1, 2, 3 and so on back through
 * the same DAO. The moved task's old slot is skipped, and the task is placed before the anchor
 * when moving up or after it when moving down.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase

internal suspend fun AppDatabase.shiftTasksForDate(
    dueDateTime: Long,
    workspaceId: Long,
    placeId: Long,
    isUpDirection: Boolean,
    targetId: Long,
) {
    var index = 1L
    tasksForDateDao().getTaskIds(
        workspaceId = workspaceId,
        date = dueDateTime
    )
        ?.forEach { currentId ->
            val id = currentId.toLong()

            // Example: ids 1,2,3,4 with target 4, place 2 and up: writes 1→1, then 4→2, 2→3, 3→4,
            // and 4's own turn is skipped.
            if (id == placeId && isUpDirection) {
                tasksForDateDao().updatePosition(
                    workspaceId = workspaceId,
                    date = dueDateTime,
                    taskId = targetId,
                    position = index
                )
                index++
                if (id != targetId) {
                    tasksForDateDao().updatePosition(
                        workspaceId = workspaceId,
                        date = dueDateTime,
                        taskId = id,
                        position = index
                    )
                    index++
                }
            } else {
                if (id != targetId) {
                    tasksForDateDao().updatePosition(
                        workspaceId = workspaceId,
                        date = dueDateTime,
                        taskId = id,
                        position = index
                    )
                    index++
                }
                if (id == placeId && !isUpDirection) {
                    tasksForDateDao().updatePosition(
                        workspaceId = workspaceId,
                        date = dueDateTime,
                        taskId = targetId,
                        position = index
                    )
                    index++
                }
            }
        }
}
