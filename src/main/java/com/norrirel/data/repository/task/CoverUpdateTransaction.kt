/*
 * Stores the response's image link as the cover of the task matched by task and workspace ids; a
 * missing image or link passes null.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.network.models.task.cover.CoverTaskResponse

internal suspend fun AppDatabase.updateCoverTransaction(
    taskId: Long,
    workspaceId: Long,
    response: CoverTaskResponse
) {
    tasksDao().updateCoverTask(
        taskId = taskId,
        workspaceId = workspaceId,
        imageUrl = response.image?.link
    )
}
