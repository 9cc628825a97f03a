package com.norrirel.domain.models.base.notification

/**
 * Модель рабочего пространства.
 */
public data class EntityWorkspaceNotificationModel(
    public val text: String,
    public val id: Long,
    public val title: String,
    public val color: String?,
    public val logo: String,
) : NodeNotificationItemModel()
