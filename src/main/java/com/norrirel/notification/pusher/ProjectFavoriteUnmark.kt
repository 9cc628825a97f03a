/*
 * Clears the favorite flag on the matching project, the counterpart of markProjectFavorite, which
 * passes true.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase

internal suspend fun unmarkProjectFavorite(
    database: AppDatabase,workspaceId: Long,projectId: Long) {

    database.projectsDao().updateFavoriteProject(
        workspaceId = workspaceId,
        projectId = projectId,
        isFavorite = false
    )
}
