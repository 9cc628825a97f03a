package com.norrirel.domain.models.base.notification

/**
 * Модель обобщения для определения возможных типов сущностей.
 */
public abstract class NodeNotificationItemModel
