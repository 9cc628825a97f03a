/*
 * Converts a Pusher avatar payload to the domain avatar model and saves it as JSON on the project
 * matching the workspace and project ids.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper
import com.norrirel.domain.models.pusher.base.AvatarObjectPusherModel

internal suspend fun PusherService.updateProjectAvatar(database: AppDatabase,avatar: AvatarObjectPusherModel,workspaceId: Long,projectId: Long) {
    val avatarObject = AvatarObjectBaseMapper().mapPusherToDomain(avatar)
    // The stored value is the mapped domain object serialized by the service's gson.
    database.projectsDao().updateAvatarProject(
        workspaceId = workspaceId,
        id = projectId,
        avatar = gson.toJson(avatarObject)
    )
}
