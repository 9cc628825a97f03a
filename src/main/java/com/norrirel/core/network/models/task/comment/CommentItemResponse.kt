/*
 * Maps one comment's JSON object onto a data class, with its reactions parsed as a list of
 * ReactionItemResponse entries.
 */
package com.norrirel.core.network.models.task.comment

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.base.reactions.ReactionItemResponse

/**
 * id, parentId and text have no defaults, so direct construction must pass all three, while
 * createdAt, isUpdated, userId and reactions fall back to their declared defaults.
 */
data class CommentItemResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("parentId")
    val parentId: Long?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("createdAt")
    val createdAt: Long? = 0,
    @SerializedName("isUpdated")
    val isUpdated: Boolean? = false,
    @SerializedName("userId")
    val userId: String? = "",
    @SerializedName("reactions")
    val reactions: List<ReactionItemResponse>? = listOf()
) : ModelResponse()
