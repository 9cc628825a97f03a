package com.norrirel.domain.models.base.notification

/**
 * Модель задачи.
 */
public data class EntityTaskNotificationModel(public val id: Long, public val title: String) : NodeNotificationItemModel()
