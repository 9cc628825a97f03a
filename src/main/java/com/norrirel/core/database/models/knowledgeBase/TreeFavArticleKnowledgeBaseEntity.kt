package com.norrirel.core.database.models.knowledgeBase

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Ids are supplied by the caller, not generated.
 */
@Entity(tableName = "tree_fav_articles")
@Keep
data class TreeFavArticleKnowledgeBaseEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Long,
    var position: Long,
    var parent_id: Long?,
    var workspace_id: Long?,
)
