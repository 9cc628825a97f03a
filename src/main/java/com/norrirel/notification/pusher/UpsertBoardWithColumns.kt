/*
 * Saves a pushed board after the highest board position in its workspace. It then saves the
 * board's columns, numbered in the order they were received.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.data.mapper.task.board.BoardItemMapper
import com.norrirel.data.mapper.task.column.ColumnItemMapper
import com.norrirel.domain.models.pusher.taskManager.board.BoardPusherModel

suspend fun AppDatabase.upsertBoardWithColumns(data: BoardPusherModel) {
    // For example, a maximum of 4 gives the new board position 5.
    val maxPositionBoard = boardDao().getMaxPositionBoardsByWsId(data.workspaceId)

    // Without existing boards the new one goes to position 0
    val newPositionBoard = if (maxPositionBoard != null) maxPositionBoard + 1 else 0L

    val boardMapper = BoardItemMapper()

    boardDao().upsertBoard(
        board = boardMapper.mapPusherToEntity(
            position = newPositionBoard,
            workspaceId = data.workspaceId!!,
            model = data.board!!
        )
    )

    // Columns get positions 1, 2, 3… from their list index plus one, separate from the board's
    // position. A null column list skips the column upsert.
    data.board?.columns?.mapIndexed { index, column ->
        val newPositionColumn = index + 1L

        val columnMapper = ColumnItemMapper()

        columnMapper.mapPusherToEntity(
            position = newPositionColumn,
            projectId = data.projectId,
            workspaceId = data.workspaceId,
            model = column
        )
    }?.let {
        columnDao().upsertColumns(it)
    }
}
