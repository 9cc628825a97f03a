/*
 * Describes one file attached to a deal: its id, creation time, link, name, MIME type, preview,
 * service, and the signers of the file.
 */
package com.norrirel.core.network.models.crm.file

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.task.file.SignFileResponse

/**
 * id and createdAt have no defaults, so Kotlin makes no no-argument constructor; Gson then builds
 * the object without running the constructor, which can leave signers null and id null despite
 * their types.
 */
data class FileDealItemResponse(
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
    var signers: List<SignFileResponse>? = emptyList()
) : ModelResponse()
