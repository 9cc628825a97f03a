/*
 * Describes one task file with a required id and createdAt, optional link, name, mimeType, preview
 * and service, and a list of SignFileResponse entries recording who signs it. The signers list
 * defaults to empty but is declared nullable, so readers must handle both null and empty.
 */
package com.norrirel.core.network.models.task.file

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class FileTaskItemResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("createdAt")
    var createdAt: Long,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("mimeType")
    var mimeType: String? = null,
    @SerializedName("preview")
    var preview: String? = null,
    @SerializedName("service")
    var service: String? = null,
    @SerializedName("signers")
    var signers: List<SignFileResponse>? = listOf(),
):ModelResponse()
