package com.norrirel.domain.models.base.notification

/**
 * Модель рабочей области.
 */
public data class EntityBoardNotificationModel(
    public val text: String,
    public val id: Long,
    public val title: String,
) : NodeNotificationItemModel()
