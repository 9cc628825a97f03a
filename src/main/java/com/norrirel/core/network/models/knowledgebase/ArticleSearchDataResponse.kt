/*
 * Holds one page of article search hits; because every field has a default, a missing list or flag
 * becomes empty or false.
 */
package com.norrirel.core.network.models.knowledgebase

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ArticleSearchDataResponse(
    @SerializedName("items")
    val items: List<ArticleShortResponse> = emptyList(),

    @SerializedName("hasMore")
    val hasMore: Boolean = false
) : ModelResponse()
