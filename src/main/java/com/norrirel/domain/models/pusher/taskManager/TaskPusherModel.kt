/*
 * Wraps one nullable TaskDetailedPusherModel; readers must check it for null first.
 */
package com.norrirel.domain.models.pusher.taskManager

import com.norrirel.domain.models.ModelDomain

class TaskPusherModel(
    val task: TaskDetailedPusherModel?
) : ModelDomain()
