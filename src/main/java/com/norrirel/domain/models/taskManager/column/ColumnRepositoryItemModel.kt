/*
 * Gives a column without position, project or workspace; it is the column form held in a board
 * response.
 */
package com.norrirel.domain.models.taskManager.column

import com.norrirel.domain.models.ModelDomain

class ColumnRepositoryItemModel(
    val id: Long,
    val name: String?,
    val boardId: Long?,
    val isProgrammed: Boolean?
) : ModelDomain()
