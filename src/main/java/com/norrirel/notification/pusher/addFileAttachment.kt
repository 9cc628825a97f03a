/*
 * Applies an attachment-created push event to the local database by mapping the attachment to a
 * file row, inserting it and raising the task's file count.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.data.mapper.task.file.FileTaskItemMapper
import com.norrirel.domain.models.pusher.files.FileTaskPusherModel
import com.norrirel.domain.models.pusher.taskManager.attachment.AttachmentCreatedPusherModel

internal suspend fun AppDatabase.addFileAttachment(
    model : AttachmentCreatedPusherModel,
    attachment : FileTaskPusherModel
) {
    // A null taskId throws here, before anything is written.
    FileTaskItemMapper().mapPusherModelToEntity(model.taskId!!,model.workspaceId,attachment).let {
        this.fileDao().insertFile(it)
        this.tasksDao().incrementCountFiles(model.taskId,model.workspaceId)
    }
}
