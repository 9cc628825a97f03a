/*
 * Identifies one attachment by string id within a task and workspace, all nullable.
 */
package com.norrirel.domain.models.pusher.taskManager.attachment

import com.norrirel.domain.models.ModelDomain

class AttachmentDeletedPusherModel(
    val taskId: Long?,
    val workspaceId: Long?,
    val attachmentId: String?
) : ModelDomain()
