/*
 * Room table row holding nullable on/off flags for service areas, keyed to a user and an optional
 * workspace.
 */
package com.norrirel.core.database.models.base.availableServices

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * auto_id stays null until insert, when Room assigns the generated key.
 */
@Entity(tableName = "available_services")
data class AvailableServicesEntity(
    @PrimaryKey(autoGenerate = true) var auto_id: Long? = null,
    var user_id: String,
    var task_manager: Boolean? = null,
    var knowledge_base: Boolean? = null,
    var crm: Boolean? = null,
    var users: Boolean? = null,
    var analytics: Boolean? = null,
    var workspace_id: Long? = null,
)
