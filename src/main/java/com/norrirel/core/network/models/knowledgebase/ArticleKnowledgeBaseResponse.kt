/*
 * Wraps a single knowledge-base entry, under the key "article", together with the server's success
 * flag.
 */
package com.norrirel.core.network.models.knowledgebase

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ArticleKnowledgeBaseResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("article")
    val article: ArticleKnowledgeBaseItemResponse
) : ModelResponse()
