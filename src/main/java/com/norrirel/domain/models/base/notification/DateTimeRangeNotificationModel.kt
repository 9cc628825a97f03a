package com.norrirel.domain.models.base.notification

/**
 * Модель диапозона даты и времени уведомления.
 */
public data class DateTimeRangeNotificationModel(public val text: String) : NodeNotificationItemModel()
