/*
 * Room entity recording a node's position and parent_id within a tree, keyed by a caller-supplied
 * id.
 */
package com.norrirel.core.database.models.knowledgeBase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tree_articles")
data class TreeArticleKnowledgeBaseEntity(
    @PrimaryKey(autoGenerate = false) var id: Long,
    var position: Long,
    var parent_id: Long?,
    var workspace_id: Long?
)
