/*
 * Signer entry in a file response, where only isSigned may be null.
 */
package com.norrirel.domain.models.taskManager.attachment

import com.norrirel.domain.models.ModelDomain

class SignResponseFileModel(
    val id: String,
    val userId: String,
    val isSigned: Boolean?,
): ModelDomain()
