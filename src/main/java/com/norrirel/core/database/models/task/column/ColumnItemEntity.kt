/*
 * Stores one board column per row as a Room entity.
 */
package com.norrirel.core.database.models.task.column

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("columns")
data class ColumnItemEntity(
    @PrimaryKey var id: Long,
    var position: Long,
    var name: String? = "",
    var board_id: Long? = 0L,
    var project_id: Long? = 0L,
    var workspace_id: Long? = 0L,
    var is_programmed: Boolean? = false
)
