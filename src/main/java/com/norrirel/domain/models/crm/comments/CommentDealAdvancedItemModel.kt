/*
 * Represents a deal comment with its author, reactions and edit flags, where the parent comment is
 * nested as a full object, so following parent links walks up the reply chain one level at a time.
 */
package com.norrirel.domain.models.crm.comments

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.reactions.ReactionItemModel

/**
 * Only id and text lack defaults; a top-level comment leaves parent null, and createdAt falls back
 * to 0 when omitted.
 */
class CommentDealAdvancedItemModel(
    val id: Long,
    val parent: CommentDealAdvancedItemModel? = null,
    val text: String?,
    val dealId: String? = null,
    val createdAt: Long? = 0,
    val canUpdate: Boolean? = false,
    val isUpdated: Boolean? = false,
    val author: MemberModel? = null,
    val reactions: List<ReactionItemModel>? = null
) : ModelDomain()
