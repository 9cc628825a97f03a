/*
 * Groups the knowledge-base entries from one reply into a nullable private entry and four lists
 * named available, bookmarks, channels and trash. Each element shares the item shape, alongside
 * the success flag.
 */
package com.norrirel.core.network.models.knowledgebase

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ArticlesKnowledgeBaseResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("private")
    val private: ArticleKnowledgeBaseItemResponse?,

    @SerializedName("available")
    val available: List<ArticleKnowledgeBaseItemResponse>,

    @SerializedName("bookmarks")
    val bookmarks: List<ArticleKnowledgeBaseItemResponse>,

    @SerializedName("channels")
    val channels: List<ArticleKnowledgeBaseItemResponse>,

    @SerializedName("trash")
    val trash: List<ArticleKnowledgeBaseItemResponse>,
) : ModelResponse()
