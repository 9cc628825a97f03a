/*
 * Envelope for a single comment result, pairing a nullable success flag with a nullable comment,
 * and neither has a default.
 */
package com.norrirel.core.network.models.task.comment

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class CommentResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("comment")
    val comment: CommentItemResponse?
) : ModelResponse()
