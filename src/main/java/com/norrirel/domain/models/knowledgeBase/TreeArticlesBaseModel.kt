/*
 * A mutable article tree entry with position, parent and workspace links; every property is var,
 * and it does not extend ModelDomain.
 */
package com.norrirel.domain.models.knowledgeBase

data class TreeArticlesBaseModel(
    var id: Long,
    var position: Long,
    var parentId: Long?,
    var workspaceId: Long?,
    var name: String?,
    var color: String?,
    var url: String?,
    var hasChildren: Boolean,
    var isCurrentUserBookmark: Boolean
)
