/*
 * Room entity for options_field rows; field_id ties each option to a custom_fields id without a
 * declared foreign key.
 */
package com.norrirel.core.database.models.base.customFields

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "options_field")
data class OptionFieldEntity(
    @PrimaryKey var id: String,
    var name: String? = null,
    var color: String? = null,
    var field_id: String? = null,
    var workspace_id: Long? = null,
)
