/*
 * Carries a success flag and a list of boards that is empty by default.
 */
package com.norrirel.domain.models.taskManager.board

import com.norrirel.domain.models.ModelDomain

class BoardsResponseModel(
    val success: Boolean = false,
    val boards: List<BoardResponseItemModel> = listOf()
) : ModelDomain()
