/*
 * Top-level search reply, holding a nullable success flag that defaults to false and a page of
 * results that is null when absent.
 */
package com.norrirel.core.network.models.knowledgebase

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ArticlesSearchResponse(
    @SerializedName("success")
    val success: Boolean? = false,

    @SerializedName("articles")
    val articles: ArticleSearchDataResponse? = null

) : ModelResponse()
