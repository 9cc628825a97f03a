/*
 * Room entity for custom_fields rows; CustomFieldsEmbeddedItemModel gathers the OptionFieldEntity
 * rows whose field_id matches a row's id.
 */
package com.norrirel.core.database.models.base.customFields

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "custom_fields")
data class CustomFieldEntity(
    @PrimaryKey var id: String,
    var name: String? = null,
    var type: String? = null,
    var service: String? = null,
    var entity_type: String = "",
    var entity_id: String = "",
    var config: String? = null,
    var workspace_id: Long? = null,
)
