/*
 * Names a signer, attachment, task and workspace by id, every field nullable.
 */
package com.norrirel.domain.models.pusher.signs

import com.norrirel.domain.models.ModelDomain

class SignerDetachPusherModel(
    val workspaceId: Long?,
    val taskId: Long?,
    val attachmentId: String?,
    val signerId: String?
) : ModelDomain()
