package com.norrirel.core.database.models.knowledgeBase

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room assigns the id on insert when it is 0, because autoGenerate is true.
 */
@Entity
@Keep
data class TreeFavArticleKnowledgeBaseEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    var position: Long,
    var parent_id: Long?,
    var workspace_id: Long?,
)
