/*
 * Holds a success flag and an article list; as a data class it compares by value.
 */
package com.norrirel.domain.models.knowledgeBase

import com.norrirel.domain.models.ModelDomain

data class ChildrenArticlesKnowledgeBaseModel(
    val success: Boolean,
    val articles: List<ArticleKnowledgeBaseItemModel>
) : ModelDomain()
