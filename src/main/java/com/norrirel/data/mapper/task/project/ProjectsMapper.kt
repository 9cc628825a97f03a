/*
 * Converts a project list response into its domain model, mapping each project through the
 * response-domain path so that every entry keeps its flattened team permissions.
 */
package com.norrirel.data.mapper.task.project

import com.norrirel.core.network.models.task.project.ProjectsResponse
import com.norrirel.domain.models.taskManager.project.ProjectsResponseModel

class ProjectsMapper {
    fun mapResponseToResponseDomain(model: ProjectsResponse): ProjectsResponseModel =
        ProjectsResponseModel(
            success = model.success,
            projects = model.projects.map { ProjectItemMapper().mapResponseToResponseDomain(it) }
        )
}
