package com.norrirel.domain.models.base.notification

/**
 * Модель колонки рабочей области.
 */
public data class EntityBoardColumnNotificationModel(
    public val text: String,
    public val id: Long,
    public val title: String,
) : NodeNotificationItemModel()
