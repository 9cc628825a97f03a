/*
 * Identifies a board briefly; as a data class it compares by value, and name defaults to an empty
 * string.
 */
package com.norrirel.domain.models.taskManager.column

data class BoardShortModel(
    val id: Long,
    val isPrivate: Boolean?,
    val name: String? = ""
)
