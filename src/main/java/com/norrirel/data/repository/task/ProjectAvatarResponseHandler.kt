/*
 * Applies a successful avatar-update response to local storage. It maps the returned avatar to a
 * domain model and saves it as JSON in the project database. It copies the same JSON to the
 * project data store only when that store holds this project.
 */
package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.norrirel.core.network.models.base.avatars.AvatarResponse
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper

/**
 * Обработчик ответа обновления аватара проекта.
 */
internal class ProjectAvatarResponseHandler(
    private val repository: ProjectManagerRepositoryImpl,
    private val workspaceId: Long,
    private val projectId: Long
) {
    suspend operator fun invoke(responseData: AvatarResponse): Boolean {
        if (!responseData.success) return false
        // A successful response without an avatar returns true and writes nothing.
        val avatar = responseData.avatar ?: return responseData.success
        val model = AvatarObjectBaseMapper().mapResponseToDomain(avatar)
        val gson = GsonBuilder().create()
        repository.projectDataBaseRepository.updateAvatarProject(
            workspaceId = workspaceId,
            id = projectId,
            avatar = gson.toJson(model)
        )
        // The stored project id is compared after conversion to Long, so only the current
        // project's cached avatar changes.
        if (repository.projectDataStore.getProjectId().toLong() == projectId) {
            repository.projectDataStore.setProjectAvatar(gson.toJson(model))
        }
        return responseData.success
    }
}
