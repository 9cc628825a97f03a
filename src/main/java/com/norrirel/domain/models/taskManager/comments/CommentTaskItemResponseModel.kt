/*
 * Carries one task comment, where only id is required and parentId and text may be null.
 */
package com.norrirel.domain.models.taskManager.comments

import com.norrirel.domain.models.ModelDomain

/**
 * taskId and createdAt default to 0, and isUpdated defaults to false.
 */
class CommentTaskItemResponseModel(
    val id: Long,
    val parentId: Long?,
    val text: String?,
    val taskId: Long? = 0,
    val createdAt: Long? = 0,
    val isUpdated: Boolean? = false,
    val userId: String? = ""
) : ModelDomain()
