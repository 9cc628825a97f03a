/*
 * Holds a deal comment in flat form, where the parent and author are referenced by id instead of
 * nested objects.
 */
package com.norrirel.domain.models.crm.comments

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.reactions.ReactionItemModel

/**
 * reactions has no default and cannot be null, and there is no canUpdate flag, unlike the advanced
 * models.
 */
class CommentDealItemModel(
    val id: Long,
    val parentId: Long?,
    val text: String?,
    val dealId: String? = "",
    val createdAt: Long? = 0,
    val isUpdated: Boolean? = false,
    val userId: String? = "",
    val reactions: List<ReactionItemModel>
) : ModelDomain()
