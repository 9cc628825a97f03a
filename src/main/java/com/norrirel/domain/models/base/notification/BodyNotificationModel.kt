/*
 * Notification body: optional text plus a list of nodes, empty by default.
 */
package com.norrirel.domain.models.base.notification

data class BodyNotificationModel(
    val text: String? = null,
    val nodes: List<NodeNotificationItemModel> = emptyList(),
)
