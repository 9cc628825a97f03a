/*
 * Converts a Pusher avatar payload to the domain avatar model and stores it, serialized as JSON,
 * on the portfolio row matching the workspace and portfolio ids.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper
import com.norrirel.domain.models.pusher.base.AvatarObjectPusherModel

internal suspend fun PusherService.updatePortfolioAvatar(database: AppDatabase,avatar: AvatarObjectPusherModel,workspaceId: Long,portfolioId: Long) {
    val avatarObject = AvatarObjectBaseMapper().mapPusherToDomain(avatar)
    // The avatar column receives the domain object serialized with the service's gson, not the raw
    // Pusher model.
    database.portfolioDao().updateAvatarPortfolio(
        workspaceId = workspaceId,
        id = portfolioId,
        avatar = gson.toJson(avatarObject)
    )
}
