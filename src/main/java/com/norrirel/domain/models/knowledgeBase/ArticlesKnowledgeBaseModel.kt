/*
 * Groups one response's articles: an optional private entry, then available, bookmarked, channel
 * and trashed lists, plus a success flag.
 */
package com.norrirel.domain.models.knowledgeBase

import com.norrirel.domain.models.ModelDomain

class ArticlesKnowledgeBaseModel(
    val success: Boolean,
    val private: ArticleKnowledgeBaseItemModel?,
    val available: List<ArticleKnowledgeBaseItemModel>,
    val bookmarks: List<ArticleKnowledgeBaseItemModel>,
    val channels: List<ArticleKnowledgeBaseItemModel>,
    val trash: List<ArticleKnowledgeBaseItemModel>
) : ModelDomain()
