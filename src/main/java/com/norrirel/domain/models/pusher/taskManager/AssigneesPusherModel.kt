/*
 * Pairs one user id with a task and workspace, all nullable.
 */
package com.norrirel.domain.models.pusher.taskManager

import com.norrirel.domain.models.ModelDomain

class AssigneesPusherModel(
    val taskId: Long?,
    val workspaceId: Long?,
    val userId: String?
) : ModelDomain()
