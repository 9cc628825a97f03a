/*
 * Room table of currencies keyed by auto_id, which is generated on insert when left null, so id
 * need not be unique.
 */
package com.norrirel.core.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "currencies")
data class CurrencyItemEntity(
    @PrimaryKey(autoGenerate = true) var auto_id: Long? = null,
    var id: Int? = null,
    var workspace_id: Long? = null,
    var name: String? = null,
    var code: String? = null,
    var symbol: String? = null
)
