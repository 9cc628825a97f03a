/*
 * Holds a signer's id and user id, plus a nullable signed flag.
 */
package com.norrirel.domain.models.pusher.signs

import com.norrirel.domain.models.ModelDomain

class SignFilePusherModel(
    val id: String,
    val userId: String,
    val isSigned: Boolean?
) : ModelDomain()
