/*
 * Clears a removed user's local data for one workspace: available services, then role membership,
 * then team workspace membership.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.base.UserRemovedPusherModel

internal class UserRemovedCleanup(
    private val userId: String,
    private val data: UserRemovedPusherModel,
) {
    suspend fun invoke(database: AppDatabase) {
        // A missing workspace id falls back to -1 for these two deletions
        database.availableServicesDao().deleteAvailableServicesByWorkspaceId(
            userId,
            data.workspaceId ?: -1L
        )
        database.rolesMemberDao().deleteRoleMember(
            data.workspaceId ?: -1L,
            userId
        )
        // Unlike the two calls above, this one passes the workspace id as it is, which may be
        // null.
        database.teamWorkspaceDao().deleteMemberById(userId, data.workspaceId)
    }
}
