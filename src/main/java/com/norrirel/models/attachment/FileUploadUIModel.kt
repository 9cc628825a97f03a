/*
 * Tracks a file's upload percentage and flags; every field except name can change.
 */
package com.norrirel.models.attachment

import java.io.File

data class FileUploadUIModel(
    var position: Int,
    var file: File?,
    val name: String,
    var percentage: Float,
    var isLoad: Boolean,
    var isUpload: Boolean,
)
