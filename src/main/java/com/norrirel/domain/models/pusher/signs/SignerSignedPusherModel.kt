/*
 * Carries workspace, task and attachment ids plus a nullable SignFilePusherModel for the signer.
 */
package com.norrirel.domain.models.pusher.signs

import com.norrirel.domain.models.ModelDomain

class SignerSignedPusherModel(
    val workspaceId: Long?,
    val taskId: Long?,
    val attachmentId: String?,
    val signer: SignFilePusherModel?
) : ModelDomain()
