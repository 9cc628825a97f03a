/*
 * Wraps a single-project response into the domain model, copying success and reason as they are.
 * The project is mapped through ProjectItemMapper's lighter path only when present, so team
 * permissions are dropped.
 */
package com.norrirel.data.mapper.task.project

import com.norrirel.core.network.models.task.project.ProjectResponse
import com.norrirel.domain.models.taskManager.project.ProjectModel

class ProjectMapper {
    fun mapResponseToDomain(model: ProjectResponse): ProjectModel =
        ProjectModel(
            success = model.success,
            project = model.project?.let { ProjectItemMapper().mapResponseToDomain(it) },
            reason = model.reason
        )
}
