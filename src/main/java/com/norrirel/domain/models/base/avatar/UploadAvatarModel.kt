/*
 * Holds an optional local file for an avatar upload and extends no base type.
 */
package com.norrirel.domain.models.base.avatar

import java.io.File

data class UploadAvatarModel(
    val image: File?
)
