package com.norrirel.core.database.models.crm.comments

import com.norrirel.core.database.models.MemberEntity

/**
 * Each part is nullable and defaults to null, so any may be missing.
 */
data class CommentDealEmbeddedItemModel(
    var item: CommentDealItemEntity? = null,

    var parent: CommentParentDealEmbeddedItemModel? = null,

    var member: MemberEntity? = null,
)
