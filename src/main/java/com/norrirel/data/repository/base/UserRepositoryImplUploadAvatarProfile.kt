/*
 * Saves the uploaded avatar, converted to a domain object and serialized to JSON, then returns
 * success.
 */
package com.norrirel.data.repository.base

import com.google.gson.GsonBuilder
import com.norrirel.core.network.models.base.avatars.AvatarResponse
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper

suspend fun UserRepositoryImpl.uploadAvatarProfile(response: AvatarResponse): Boolean =
    response.avatar?.let {
        val avatar = AvatarObjectBaseMapper().mapResponseToDomain(it)
        val avatarInJson = GsonBuilder().create().toJson(avatar)
        userDataStore.setUserAvatar(avatarInJson)
        response.success
    } ?: response.success
