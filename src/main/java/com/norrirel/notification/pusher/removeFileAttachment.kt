/*
 * Applies an attachment-deleted event by deleting the file row, then lowering the task's file
 * count.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.taskManager.attachment.AttachmentDeletedPusherModel

internal suspend fun AppDatabase.removeFileAttachment(
    model : AttachmentDeletedPusherModel
) {
    // A null attachmentId or taskId throws here, so neither write runs.
    this.fileDao().deleteById(model.attachmentId!!,model.taskId!!,model.workspaceId)
    this.tasksDao().dicrementCountFiles(model.taskId,model.workspaceId)
}
