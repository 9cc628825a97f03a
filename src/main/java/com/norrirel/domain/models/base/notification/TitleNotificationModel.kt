/*
 * Title node variant shaped like the text node, yet never equal to one.
 */
package com.norrirel.domain.models.base.notification

data class TitleNotificationModel(
    val text: String
) : NodeNotificationItemModel()
