package com.norrirel.core.database.models.knowledgeBase

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Matches this row's id to the article's id column, and article stays null when nothing
 * matches.
 */
data class TreeFavArticlesEmbeddedBaseModel(
    @Embedded
    var treeArticle: TreeFavArticleKnowledgeBaseEntity? = null,
    @Relation(
        parentColumn = "id",
        entityColumn = "id"
    )
    var article: ArticleKnowledgeBaseEntity? = null
)
