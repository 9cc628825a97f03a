/*
 * Gson model for one knowledge base article: its id, name and privacy flag, loosely typed content,
 * parent link, bookmark and sharing state, whether it has children, and cover and avatar images.
 */
package com.norrirel.core.network.models.knowledgebase

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.base.avatars.AvatarObjectBaseResponse

/**
 * Only id is a non-null Long without a default, isPrivate and hasChildren default to false, and
 * the rest are nullable; content is a raw map, so Gson fills it with nested maps, lists, strings,
 * numbers and booleans.
 */
data class ArticleAdvancedKnowledgeBaseItemResponse (
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("isPrivate")
    val isPrivate: Boolean = false,
    @SerializedName("content")
    val content: Map<String, Any>?,
    @SerializedName("parentId")
    val parentId: Long?,
    @SerializedName("isCurrentUserBookmark")
    val isCurrentUserBookmark: Boolean? = false,
    @SerializedName("sharing")
    val sharing: SharingKnowledgeBaseResponse?,
    @SerializedName("hasChildren")
    val hasChildren: Boolean = false,
    @SerializedName("cover")
    val cover: AvatarObjectBaseResponse?,
    @SerializedName("avatar")
    val avatar: AvatarObjectBaseResponse?,
) : ModelResponse()
