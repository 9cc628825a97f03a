/*
 * Room row for the notifications table, keyed by a string id; created_at and workspace_id may be
 * null, and page defaults to 0.
 */
package com.norrirel.core.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notifications")
data class NotificationItemEntity(
    @PrimaryKey var id: String = "",
    var type: String,
    var body: String,
    var breadcrumbs: String,
    var created_at: Long?,
    var is_read: Boolean,
    var is_archive: Boolean,
    var workspace_id: Long?,
    var page: Int = 0
)
