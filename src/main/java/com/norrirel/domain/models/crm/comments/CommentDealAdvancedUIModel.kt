/*
 * Mirrors CommentDealAdvancedItemModel field for field, but holds reactions in their UI form and a
 * parent of this same type.
 */
package com.norrirel.domain.models.crm.comments

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.reactions.ReactionUIModel

/**
 * dealId defaults to an empty string here instead of null, so an omitted deal id differs between
 * the two comment models.
 */
class CommentDealAdvancedUIModel(
    val id: Long,
    val parent: CommentDealAdvancedUIModel? = null,
    val text: String?,
    val dealId: String? = "",
    val createdAt: Long? = 0,
    val canUpdate: Boolean? = false,
    val isUpdated: Boolean? = false,
    val author: MemberModel? = null,
    val reactions: List<ReactionUIModel>? = null
) : ModelDomain()
