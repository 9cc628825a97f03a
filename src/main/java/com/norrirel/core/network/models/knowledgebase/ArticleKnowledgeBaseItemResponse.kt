/*
 * Describes one knowledge-base entry as read from JSON by Gson, with an id, nullable name, parent
 * id, cover and avatar, and three flags that default to false; the other responses here reuse it
 * for single and listed entries.
 */
package com.norrirel.core.network.models.knowledgebase

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.base.avatars.AvatarObjectBaseResponse

data class ArticleKnowledgeBaseItemResponse(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String?,

    @SerializedName("isPrivate")
    val isPrivate: Boolean = false,

    @SerializedName("parentId")
    val parentId: Long?,

    @SerializedName("isCurrentUserBookmark")
    val isCurrentUserBookmark: Boolean = false,

    @SerializedName("hasChildren")
    val hasChildren: Boolean = false,

    @SerializedName("cover")
    val cover: AvatarObjectBaseResponse?,

    @SerializedName("avatar")
    val avatar: AvatarObjectBaseResponse?
) : ModelResponse()
