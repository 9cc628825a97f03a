/*
 * Holds one task comment for display, nesting its parent as the same type, with the author as a
 * member and UI-level reactions.
 */
package com.norrirel.domain.models.taskManager.comments

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.reactions.ReactionUIModel

/**
 * Only id and text must be given; taskId and createdAt default to 0 and both flags to false.
 */
class CommentTaskAdvancedUIModel(
    val id: Long,
    val parent: CommentTaskAdvancedUIModel? = null,
    val text: String?,
    val taskId: Long? = 0,
    val createdAt: Long? = 0,
    val canUpdate: Boolean? = false,
    val isUpdated: Boolean? = false,
    val author: MemberModel? = null,
    val reactions: List<ReactionUIModel>? = null
): ModelDomain()
