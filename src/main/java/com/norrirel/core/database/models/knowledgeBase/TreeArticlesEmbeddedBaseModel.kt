/*
 * Pairs a tree_articles row with the articles_knowledge_base row whose id equals the tree row's
 * id; Room loads the related article separately.
 */
package com.norrirel.core.database.models.knowledgeBase

import androidx.room.Embedded
import androidx.room.Relation

data class TreeArticlesEmbeddedBaseModel(
    @Embedded var treeArticle: TreeArticleKnowledgeBaseEntity? = null,
    @Relation(
        entity = ArticleKnowledgeBaseEntity::class,
        parentColumn = "id",
        entityColumn = "id"
    )
    var article: ArticleKnowledgeBaseEntity? = null
)
