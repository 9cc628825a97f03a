/*
 * Applies a project-update response to local storage. It maps the response and writes the
 * project's fields to the database, using "" or false for missing values. When the data store
 * holds projectId, it also updates that project's name, avatar and privacy there. It returns true
 * only if success is true, and null counts as false.
 */
package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.norrirel.core.network.models.task.project.ProjectResponse

/**
 * Обработчик ответа обновления проекта.
 */
internal class ProjectUpdateResponseHandler(
    private val repository: ProjectManagerRepositoryImpl,
    private val workspaceId: Long,
    private val projectId: Long
) {
    suspend operator fun invoke(response: ProjectResponse): Boolean {
        val result = repository.projectMapper.mapResponseToDomain(response)
        val gson = GsonBuilder().create()
        result.project?.let {
            // The database row is keyed by the mapped project's id, while the data-store check
            // below uses the constructor's projectId.
            repository.projectDataBaseRepository.updateProject(
                workspaceId = workspaceId,
                id = it.id,
                name = it.name ?: "",
                description = it.description ?: "",
                avatar = gson.toJson(it.avatar),
                color = it.color ?: "",
                isPrivate = it.isPrivate ?: false,
            )
            if (repository.projectDataStore.getProjectId().toLong() == projectId) {
                repository.projectDataStore.setProjectName(it.name ?: "")
                // A null avatar becomes "" in the data store, unlike the database write above.
                repository.projectDataStore.setProjectAvatar(if (it.avatar == null) "" else gson.toJson(it.avatar))
                repository.projectDataStore.setProjectIsPrivate(it.isPrivate ?: false)
            }
        } ?: return response.success == true
        return response.success == true
    }
}
