/*
 * Places a column at a required position within nullable board, project and workspace ids, none of
 * which have defaults.
 */
package com.norrirel.domain.models.taskManager.column

import com.norrirel.domain.models.ModelDomain

class ColumnItemModel(
    val id: Long,
    val position: Long,
    val name: String?,
    val boardId: Long?,
    val projectId: Long?,
    val workspaceId: Long?,
    val isProgrammed: Boolean?
) : ModelDomain()
