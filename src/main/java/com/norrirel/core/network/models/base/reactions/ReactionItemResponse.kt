/*
 * Holds an id with a nullable emoji and a nullable list of user strings, each filled from its
 * SerializedName key.
 */
package com.norrirel.core.network.models.base.reactions

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ReactionItemResponse(
    @SerializedName("id") val id: String,
    @SerializedName("emoji") val emoji: String?,
    @SerializedName("users") val users: List<String>?
) : ModelResponse()
