/*
 * Immutable notification record in which only id is required; with every other argument omitted it
 * is unread, unarchived, has empty breadcrumbs and a default body.
 */
package com.norrirel.domain.models.base.notification

import com.norrirel.domain.models.ModelDomain

data class NotificationItemModel(
    val id: String,
    val body: BodyNotificationModel = BodyNotificationModel(),
    val breadcrumbs: List<BreadcrumbItemModel>? = listOf(),
    val createdAt: Long? = null,
    val type: String? = null,
    val isRead: Boolean? = false,
    val isArchive: Boolean? = false,
    val workspaceId: Long? = null
) : ModelDomain()
