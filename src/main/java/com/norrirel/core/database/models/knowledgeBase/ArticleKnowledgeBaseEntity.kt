/*
 * Room entity holding one article row, keyed by an id the caller supplies rather than one Room
 * generates.
 */
package com.norrirel.core.database.models.knowledgeBase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column except id is nullable, so a row can hold partial article data.
 */
@Entity(tableName = "articles_knowledge_base")
data class ArticleKnowledgeBaseEntity(
    @PrimaryKey(autoGenerate = false) var id: Long,
    var name: String?,
    var is_private: Boolean?,
    var parent_id: Long?,
    var is_current_user_bookmark: Boolean?,
    var has_children: Boolean?,
    var cover: String?,
    var avatar: String?,
    var in_trash: Boolean?,
    var workspace_id:Long?
)
