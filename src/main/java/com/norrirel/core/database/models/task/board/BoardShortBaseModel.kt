/*
 * Holds a board's id, privacy flag and name, which defaults to empty.
 */
package com.norrirel.core.database.models.task.board

import androidx.annotation.Keep

@Keep
data class BoardShortBaseModel(
    val id: Long,
    val is_private: Boolean?,
    val name: String? = ""
)
