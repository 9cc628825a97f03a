package com.norrirel.domain.models.base.notification

/**
 * Модель даты и времени уведомления.
 */
public data class DateTimeNotificationModel(
    public val dateTime: Long,
    public val hasTime: Boolean,
) : NodeNotificationItemModel()
