/*
 * Applies an avatar upload response to a funnel by mapping the avatar to its domain model, saving
 * it as JSON in the database, and copying it to storage when that funnel is currently selected.
 */
package com.norrirel.data.repository.crm

import com.google.gson.GsonBuilder
import com.norrirel.core.network.models.base.avatars.AvatarResponse
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper

internal suspend fun FunnelManagerRepositoryImpl.applyFunnelAvatarUpload(
    workspaceId: Long,
    funnelId: String,
    response: AvatarResponse,
): Boolean {
    if (!response.success) return false
    // A successful response without an avatar returns true and writes nothing.
    val avatar = response.avatar ?: return true
    val domain = AvatarObjectBaseMapper().mapResponseToDomain(avatar)
    val gson = GsonBuilder().create()
    val avatarJson = gson.toJson(domain)

    funnelDataBaseRepository.updateAvatarFunnel(workspaceId, funnelId, avatarJson)

    if (funnelDataStore.getFunnelId() == funnelId) {
        setStorageFunnelAvatar(domain)
    }

    return response.success
}
