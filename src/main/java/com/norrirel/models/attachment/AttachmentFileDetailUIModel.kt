/*
 * Describes one attachment by name, size, MIME type and Uri; no field may be null.
 */
package com.norrirel.models.attachment

import android.net.Uri

data class AttachmentFileDetailUIModel(
    var name: String,
    var size : Long,
    var mimeType : String,
    var uri : Uri
)
