/*
 * Wraps a success flag and a single article in its advanced form,
 * ArticleAdvancedKnowledgeBaseItemResponse, with neither field declared nullable.
 */
package com.norrirel.core.network.models.knowledgebase

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class DocKnowledgeBaseResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("article") val article: ArticleAdvancedKnowledgeBaseItemResponse
) : ModelResponse()
