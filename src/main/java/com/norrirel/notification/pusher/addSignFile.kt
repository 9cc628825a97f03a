/*
 * Records one signer's state on an attachment as a local sign row.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.task.signs.SignsTaskItemEntity
import com.norrirel.domain.models.pusher.signs.SignFilePusherModel
import com.norrirel.domain.models.pusher.signs.SignerSignedPusherModel

internal suspend fun AppDatabase.addSignFile(
    signer: SignFilePusherModel,
    model: SignerSignedPusherModel
) {
    this.signsFilesTaskDao().insertSignFile(
        SignsTaskItemEntity(
            signer.id,
            model.attachmentId,
            model.taskId,
            signer.userId,
            signer.isSigned
        )
    )
}
