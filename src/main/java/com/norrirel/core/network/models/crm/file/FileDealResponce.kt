/*
 * Carries the reply for a single deal attachment, a success flag and the file's details.
 */
package com.norrirel.core.network.models.crm.file

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * No parameter has a default, so Gson leaves absent keys null.
 */
data class FileDealResponce(
    @SerializedName("success")
    var success: Boolean?,
    @SerializedName("attachment")
    var attachment: FileDealItemResponse?,
) : ModelResponse()
