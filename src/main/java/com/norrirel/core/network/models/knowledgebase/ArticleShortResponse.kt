/*
 * Carries a compact article search hit with an optional id, title, avatar and breadcrumb trail.
 * Every field has a default, so absent JSON keys leave null, an empty title or an empty list.
 */
package com.norrirel.core.network.models.knowledgebase

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.base.avatars.AvatarObjectBaseResponse

data class ArticleShortResponse(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("title")
    val title: String? = "",

    @SerializedName("avatar")
    val avatar: AvatarObjectBaseResponse? = null,

    @SerializedName("breadcrumbs")
    val breadcrumbs: List<BreadcrumbItemResponse>? = emptyList()
) : ModelResponse()
