/*
 * Wraps at most one board with a success flag, both empty by default.
 */
package com.norrirel.domain.models.taskManager.board

import com.norrirel.domain.models.ModelDomain

class BoardResponseModel(
    val success: Boolean = false,
    val board : BoardResponseItemModel? = null
): ModelDomain()
