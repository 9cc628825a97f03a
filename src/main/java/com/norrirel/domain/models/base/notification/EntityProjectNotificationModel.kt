package com.norrirel.domain.models.base.notification

/**
 * Модель проекта.
 */
public data class EntityProjectNotificationModel(
    public val text: String,
    public val id: Long,
    public val title: String,
    public val color: String?,
    public val logo: String,
) : NodeNotificationItemModel()
