/*
 * Deletes one column by its id within its workspace. A null column or workspace id throws instead
 * of deleting.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.taskManager.column.ColumnDeletedPusherModel

suspend fun AppDatabase.deleteColumnFromPusher(data: ColumnDeletedPusherModel) {
    columnDao().deleteColumnById(
        id = data.columnId!!,
        workspaceId = data.workspaceId!!
    )
}
