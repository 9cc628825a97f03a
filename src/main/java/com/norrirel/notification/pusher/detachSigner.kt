/*
 * Deletes the local sign row matching a detach event's attachment and signer; a null id of either
 * throws before the delete.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.signs.SignerDetachPusherModel

internal suspend fun AppDatabase.detachSigner(
    model : SignerDetachPusherModel
) {
    this.signsFilesTaskDao().deleteSignByFileId(model.attachmentId!!,model.signerId!!)
}
