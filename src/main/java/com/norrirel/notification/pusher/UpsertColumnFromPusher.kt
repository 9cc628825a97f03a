/*
 * Appends a pushed column after the highest existing position on its board and saves it.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.data.mapper.task.column.ColumnItemMapper
import com.norrirel.domain.models.pusher.taskManager.column.ColumnPusherModel

suspend fun AppDatabase.upsertColumnFromPusher(data: ColumnPusherModel) {
    // The maximum is read per board and workspace, so a maximum of 2 gives position 3.
    val maxPositionColumn = columnDao().getMaxPositionColumns(
        boardId = data.boardId,
        workspaceId = data.workspaceId
    )

    // Without existing columns the new one goes to position 0
    val newPositionColumn = if (maxPositionColumn != null) maxPositionColumn + 1 else 0L

    val columnMapper = ColumnItemMapper()

    // A null column in the message, or a null mapper result, returns early without saving. The
    // position query has already run by then.
    columnDao().upsertColumn(
        column = columnMapper.mapPusherToEntity(
            position = newPositionColumn,
            projectId = data.projectId,
            workspaceId = data.workspaceId,
            model = data.column ?: return
        ) ?: return
    )
}
