/*
 * Wraps a single article result with a success flag and a nullable article.
 */
package com.norrirel.domain.models.knowledgeBase

import com.norrirel.domain.models.ModelDomain

class ArticleKnowledgeBaseModel(
    val success: Boolean,
    val article: ArticleKnowledgeBaseItemModel?,
) : ModelDomain()
