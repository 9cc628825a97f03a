/*
 * Room table of contacts keyed by a string contact_id, with phones and emails each stored in one
 * nullable string column.
 */
package com.norrirel.core.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so an instance can be built without arguments.
 */
@Entity(tableName = "contacts")
data class ContactItemEntity(
    @PrimaryKey var contact_id: String = "",
    var workspace_id: Long? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var middle_name: String? = null,
    var avatar: String? = null,
    var phones: String? = null,
    var emails: String? = null,
    var created_at: Long? = null,
    var updated_at: Long? = null,
    var page: Int? = null,
)
