/*
 * Handles an avatar upload response for a workspace. On success it stores the mapped avatar as
 * JSON in the workspace database and, for the current workspace, in the data store. It returns
 * whether the response succeeded.
 */
package com.norrirel.data.repository.workspace

import com.google.gson.GsonBuilder
import com.norrirel.core.network.models.base.avatars.AvatarResponse
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper

internal suspend fun WorkspaceManagerRepositoryImpl.uploadAvatarWorkspace(response: AvatarResponse, workspaceId: Long): Boolean{
    if (response.success){
        // A successful response without an avatar still returns true and leaves stored data
        // unchanged.
        val avatarDetail = response.avatar ?: return true
        val avatarModel = AvatarObjectBaseMapper().mapResponseToDomain(avatarDetail)
        val gson = GsonBuilder().create()

        workspaceDataBaseRepository.updateAvatarWorkspace(workspaceId, if (avatarModel == null) "" else gson.toJson(avatarModel))

        // Keep the stored avatar in sync when the updated workspace is the current one
        if (workspaceDataStore.getWorkspaceId() == workspaceId) {
            workspaceDataStore.setWorkspaceAvatar(if (avatarModel != null) gson.toJson(avatarModel) else "")
        }

        return true
    }
    else{
        return false
    }

}
