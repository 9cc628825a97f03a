/*
 * Wraps a success flag with an optional board item.
 */
package com.norrirel.domain.models.taskManager.board

import com.norrirel.domain.models.ModelDomain

/**
 * Defaults yield a failed, board-less result when nothing is passed.
 */
class BoardModel(
    val success: Boolean = false,
    val board: BoardItemModel? = null,
) : ModelDomain()
