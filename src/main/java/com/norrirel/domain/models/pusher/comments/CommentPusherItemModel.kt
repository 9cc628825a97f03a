/*
 * Comment data: a required id, nullable parentId and text, and other fields with non-null
 * defaults.
 */
package com.norrirel.domain.models.pusher.comments

data class CommentPusherItemModel(
    val id: Long,
    val parentId: Long?,
    val text: String?,
    val createdAt: Long? = 0L,
    val isUpdated: Boolean? = false,
    val userId: String? = ""
)
