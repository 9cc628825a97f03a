/*
 * Deletes a board and then every column of that board in the same workspace. A null board or
 * workspace id throws before anything is deleted.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.taskManager.board.BoardDeletedPusherModel

suspend fun AppDatabase.deleteBoardWithColumns(data: BoardDeletedPusherModel) {
    boardDao().deleteBoardById(
        id = data.boardId!!,
        workspaceId = data.workspaceId!!
    )

    columnDao().deleteColumnsByBoardId(
        boardId = data.boardId!!,
        workspaceId = data.workspaceId!!
    )
}
