/*
 * Room result for a parent deal comment with its author; it holds no parent relation, so nesting
 * stops here.
 */
package com.norrirel.core.database.models.crm.comments

import com.norrirel.core.database.models.MemberEntity
import androidx.room.Embedded
import androidx.room.Relation

data class CommentParentDealEmbeddedItemModel(
    @Embedded var item: CommentDealItemEntity? = null,

    @Relation(parentColumn = "user_id", entityColumn = "id") var member: MemberEntity? = null,
)
