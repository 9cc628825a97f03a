package com.norrirel.domain.models.base.notification

/**
 * Модель пользователя.
 */
public data class EntityUserNotificationModel(
    public val text: String,
    public val user: UserNotificationModel? = null,
) : NodeNotificationItemModel()
