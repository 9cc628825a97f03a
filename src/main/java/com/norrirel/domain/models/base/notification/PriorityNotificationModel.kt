/*
 * Node variant pairing text with an integer priority; data-class equality compares both.
 */
package com.norrirel.domain.models.base.notification

data class PriorityNotificationModel(
    val text: String,
    val priority: Int
) : NodeNotificationItemModel()
