/*
 * Identifies a column briefly, with position as Int rather than Long.
 */
package com.norrirel.domain.models.taskManager.column

data class ColumnShortModel(
    val id: Long,
    val boardId: Long? = null,
    val name: String? = "",
    val position: Int? = null
)
