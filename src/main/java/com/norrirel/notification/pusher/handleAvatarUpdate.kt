/*
 * Maps a pushed avatar to the domain model once, then writes it to the workspace row as JSON and
 * hands the same object to the storage use case.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper
import com.norrirel.domain.models.pusher.base.AvatarObjectPusherModel

// ---------------------------------------------------------------------------
// Avatar helpers
// ---------------------------------------------------------------------------

internal suspend fun handleAvatarUpdate(
    database: AppDatabase,
    wsId: Long,
    workspaceId: Long?,
    avatar: AvatarObjectPusherModel,
    service: PusherService,
) {
    // A null workspaceId, or one that differs from wsId (7 against 9, for example), ends the call
    // with nothing written.
    if (workspaceId == null || wsId != workspaceId) return
    val domainAvatar = AvatarObjectBaseMapper().mapPusherToDomain(avatar)
    database.workspacesDao().updateAvatarWorkspace(
        workspaceId = workspaceId,
        avatar = service.gson.toJson(domainAvatar),
    )
    service.setStorageAvatarWorkspaceUseCase.execute(domainAvatar)
}
