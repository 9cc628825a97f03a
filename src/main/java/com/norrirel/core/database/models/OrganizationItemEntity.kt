/*
 * Describes one row of the Room organizations table, with organization_id as its primary key.
 */
package com.norrirel.core.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Addresses, emails and phones are each stored as one nullable string column.
 */
@Entity(tableName = "organizations")
data class OrganizationItemEntity(
    @PrimaryKey
    var organization_id: String = "",
    var workspace_id: Long? = null,
    var name: String? = null,
    var avatar: String? = null,
    var addresses: String? = null,
    var emails: String? = null,
    var phones: String? = null,
    var responsible_id: String? = null,
    var created_at: Long? = null,
    var updated_at: Long? = null,
    var page: Int? = null,
)
