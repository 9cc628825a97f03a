/*
 * Maps a create-project response to a domain model, stores its project item when one is present,
 * and returns the model either way.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.network.models.task.project.ProjectResponse
import com.norrirel.domain.models.taskManager.project.ProjectModel

internal suspend fun ProjectManagerRepositoryImpl.saveCreatedProject(response: ProjectResponse): ProjectModel {
    val project = projectMapper.mapResponseToDomain(response)

    // Without an item, nothing is inserted.
    project.project?.let { projectItem ->
        val item = projectItemMapper.mapDomainToEntity(projectItem)
        projectDataBaseRepository.insertProject(item)
    }
    return project
}
