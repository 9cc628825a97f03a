/*
 * Wraps a success flag and the child articles parsed as ArticleKnowledgeBaseItemResponse items;
 * neither field is declared nullable or given a default.
 */
package com.norrirel.core.network.models.knowledgebase

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ChildrenArticlesKnowledgeBaseResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("articles") val articles: List<ArticleKnowledgeBaseItemResponse>
) : ModelResponse()
