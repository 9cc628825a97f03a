/*
 * Reports a task's calendar move: its new due time, target and place ids, a direction string and
 * an optional detailed task.
 */
package com.norrirel.domain.models.pusher.taskManager.moved

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.pusher.taskManager.TaskDetailedPusherModel

class TaskMovedInCalendarPusherModel(
    val taskId: Long?,
    val workspaceId: Long?,
    val dueDateTime: Long?,
    val targetId: Long?,
    val placeId: Long?,
    val direction: String?,
    val task: TaskDetailedPusherModel?
): ModelDomain()
