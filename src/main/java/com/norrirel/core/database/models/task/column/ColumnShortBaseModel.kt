/*
 * Plain column summary outside Room, where every field except id may be null.
 */
package com.norrirel.core.database.models.task.column

data class ColumnShortBaseModel(
    val id: Long,
    val board_id: Long? = null,
    val name: String? = "",
    val position: Int? = null,
)
