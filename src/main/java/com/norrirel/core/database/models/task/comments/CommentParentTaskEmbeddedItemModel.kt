/*
 * Room relation result that pairs a comment row with its author.
 */
package com.norrirel.core.database.models.task.comments

import androidx.room.Embedded
import com.norrirel.core.database.models.MemberEntity
import androidx.room.Relation

/**
 * Room loads member from the MemberEntity whose id equals the comment's user_id, and leaves it
 * null if no row matches.
 */
data class CommentParentTaskEmbeddedItemModel(
    @Embedded
    var item: CommentTaskItemEntity? = null,
    @Relation(parentColumn = "user_id", entityColumn = "id")
    var member: MemberEntity? = null
)
