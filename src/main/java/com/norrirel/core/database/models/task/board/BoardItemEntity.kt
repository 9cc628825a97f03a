/*
 * Stores one board per row in the boards table, keyed by a caller-supplied id.
 */
package com.norrirel.core.database.models.task.board

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Omitted fields default to empty text, false or zero, not null.
 */
@Entity(tableName = "boards")
@Keep
data class BoardItemEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Long,

    var name: String? = "",
    var owner_id: String? = "",
    var is_private: Boolean? = false,
    var project_id: Long? = 0,
    var workspace_id: Long? = 0,
    var position: Long? = 0,
    var default_permission: String? = ""
)
