/*
 * Holds one task comment as a domain model, nesting its parent comment as the same type, with the
 * author as a member and item-level reactions.
 */
package com.norrirel.domain.models.taskManager.comments

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.reactions.ReactionItemModel

/**
 * Only id and text must be given; taskId and createdAt default to 0 and both flags to false.
 */
class CommentTaskAdvancedItemModel(
    val id: Long,
    val parent: CommentTaskAdvancedItemModel? = null,
    val text: String?,
    val taskId: Long? = 0,
    val createdAt: Long? = 0,
    val canUpdate: Boolean? = false,
    val isUpdated: Boolean? = false,
    val author: MemberModel? = null,
    val reactions: List<ReactionItemModel>? = null
): ModelDomain()
