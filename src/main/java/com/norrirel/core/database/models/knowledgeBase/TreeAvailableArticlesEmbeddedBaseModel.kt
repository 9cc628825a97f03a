/*
 * Pairs a tree_available_articles row with the article sharing its id, mirroring the tree_articles
 * pairing over this separate table.
 */
package com.norrirel.core.database.models.knowledgeBase

import androidx.room.Embedded
import androidx.room.Relation

data class TreeAvailableArticlesEmbeddedBaseModel(
    @Embedded var treeAvailableArticle: TreeAvailableArticleKnowledgeBaseEntity? = null,
    @Relation(
        entity = ArticleKnowledgeBaseEntity::class,
        parentColumn = "id",
        entityColumn = "id"
    )
    var article: ArticleKnowledgeBaseEntity? = null

)
