/*
 * Carries an attachment as FileTaskPusherModel with its task and workspace ids; every field may be
 * null.
 */
package com.norrirel.domain.models.pusher.taskManager.attachment

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.pusher.files.FileTaskPusherModel

class AttachmentCreatedPusherModel(
    val taskId: Long?,
    val workspaceId: Long?,
    val attachment: FileTaskPusherModel?
) : ModelDomain()
