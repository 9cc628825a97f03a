package com.norrirel.core.database.models.task.comments

import androidx.room.Embedded
import com.norrirel.core.database.models.MemberEntity
import androidx.room.Relation

/**
 * Parent is the comment this one replies to; member is the comment author.
 */
data class CommentTaskEmbeddedItemModel(
    @Embedded
    var item: CommentTaskItemEntity? = null,
    @Relation(entity = CommentTaskItemEntity::class, parentColumn = "parent_id", entityColumn = "id")
    var parent: CommentParentTaskEmbeddedItemModel? = null,
    @Relation(parentColumn = "user_id", entityColumn = "id")
    var member: MemberEntity? = null
)
