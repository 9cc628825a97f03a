package com.norrirel.core.database.models.crm.comments

import com.norrirel.core.database.models.MemberEntity

/**
 * Has no parent field, so a comment's parent chain stops after one level.
 */
data class CommentParentDealEmbeddedItemModel(
    var item: CommentDealItemEntity? = null,

    var member: MemberEntity? = null,
)
