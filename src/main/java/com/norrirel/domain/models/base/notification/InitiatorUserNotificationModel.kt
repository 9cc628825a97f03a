package com.norrirel.domain.models.base.notification

/**
 * Модель инициатора уведомления.
 */
public data class InitiatorUserNotificationModel(
    public val text: String,
    public val user: UserNotificationModel? = null,
) : NodeNotificationItemModel()
