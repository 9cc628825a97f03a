/*
 * Holds a flat task comment that points to its parent by id and to its author by userId.
 */
package com.norrirel.domain.models.taskManager.comments

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.reactions.ReactionItemModel

/**
 * The reactions list is required and non-null, while userId defaults to an empty string.
 */
class CommentTaskItemModel(
    val id: Long,
    val parentId: Long?,
    val text: String?,
    val taskId: Long? = 0,
    val createdAt: Long? = 0,
    val isUpdated: Boolean? = false,
    val userId: String? = "",
    val reactions: List<ReactionItemModel>
): ModelDomain()
