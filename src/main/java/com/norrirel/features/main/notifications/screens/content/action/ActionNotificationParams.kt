package com.norrirel.features.main.notifications.screens.content.action

/**
 * The notification the action sheet works on, with its read and archive state when it was opened.
 */
data class ActionNotificationParams(
    val id: String,
    val isRead: Boolean,
    val isArchive: Boolean
)
