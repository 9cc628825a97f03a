/*
 * Room query result pairing a deal comment with its author, matched by user_id, and its parent
 * comment, matched by parent_id, which carries that parent's own author.
 */
package com.norrirel.core.database.models.crm.comments

import com.norrirel.core.database.models.MemberEntity
import androidx.room.Embedded
import androidx.room.Relation

data class CommentDealEmbeddedItemModel(
    @Embedded var item: CommentDealItemEntity? = null,

    @Relation(entity = CommentDealItemEntity::class, parentColumn = "parent_id", entityColumn = "id") var parent: CommentParentDealEmbeddedItemModel? = null,

    @Relation(parentColumn = "user_id", entityColumn = "id") var member: MemberEntity? = null,
)
