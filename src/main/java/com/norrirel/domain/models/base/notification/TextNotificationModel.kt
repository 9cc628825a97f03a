/*
 * Plain-text node variant; its data-class equality and copy cover only text.
 */
package com.norrirel.domain.models.base.notification

data class TextNotificationModel(
    val text: String
) : NodeNotificationItemModel()
