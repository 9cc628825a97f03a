/*
 * Mutable data class pairing a java.io.File with its name, size and MIME type.
 */
package com.norrirel.domain.models.taskManager.attachment

import java.io.File

data class AttachmentFileDetailModel(
    var name: String,
    var size: Long,
    var mimeType: String,
    var file: File
)
