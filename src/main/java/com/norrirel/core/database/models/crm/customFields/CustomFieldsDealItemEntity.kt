/*
 * Room table custom_fields_deal keeps one row per deal_id, with all its custom fields held in one
 * nullable string.
 */
package com.norrirel.core.database.models.crm.customFields

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "custom_fields_deal")
data class CustomFieldsDealItemEntity(
    @PrimaryKey var deal_id: String,
    var workspace_id: Long?,
    var custom_fields: String? = null
)
