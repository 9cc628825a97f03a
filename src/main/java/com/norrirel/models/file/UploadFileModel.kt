/*
 * Pairs a patch string with a status that can change in place.
 */
package com.norrirel.models.file

data class UploadFileModel(
    val patch: String,
    var status: StatusLoadFile)
