/*
 * Room entity with the same columns as the tree_articles entity, but stored in its own table under
 * caller-supplied ids.
 */
package com.norrirel.core.database.models.knowledgeBase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tree_available_articles")
data class TreeAvailableArticleKnowledgeBaseEntity(
    @PrimaryKey(autoGenerate = false) var id: Long,
    var position: Long,
    var parent_id: Long?,
    var workspace_id: Long?
)
