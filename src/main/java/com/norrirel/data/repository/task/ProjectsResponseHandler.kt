/*
 * Stores one workspace's projects response and returns whether the response reported success. In a
 * single transaction, it replaces the workspace's project rows with the mapped projects. It then
 * rebuilds the team access permission rows: each team gets a row with a null parent, and each of
 * that team's items gets a row whose parent is the team's id. All permission rows use the
 * "project" type and the project id as a string.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.network.models.task.project.ProjectsResponse
import com.norrirel.data.mapper.task.project.AccessPermissionTeamItemMapper

internal class ProjectsResponseHandler(
    private val repository: ProjectManagerRepositoryImpl,
    private val workspaceId: Long
) : suspend (ProjectsResponse) -> Boolean {

    override suspend fun invoke(response: ProjectsResponse): Boolean {
        // Replaces the workspace's projects and their team access permissions in one transaction
        repository.transactionDataProvider.runAsTransaction { database -> with(database) {
            projectsDao().apply {
                // Deleting before the upsert removes projects that are missing from this response.
                deleteProjectsByWorkspaceId(workspaceId)

                val data = response.projects.map { project ->
                    repository.projectItemMapper.mapResponseToEntity(project)
                }

                upsertProjects(data)
            }

            val teams = buildList {
                response.projects.forEach { project ->

                    project.teams?.forEach { team ->
                        add(AccessPermissionTeamItemMapper().mapResponseToEntity(
                            null,
                            project.id.toString(),
                            "project",
                            project.workspaceId,
                            team
                        ))

                        team.items?.forEach {
                            add(AccessPermissionTeamItemMapper().mapResponseToEntity(
                                team.id,
                                project.id.toString(),
                                "project",
                                project.workspaceId,
                                it
                            ))
                        }
                    }
                }
            }

            accessPermissionTeamProjectDao().apply {
                // Clearing the old rows first keeps permissions from earlier responses from
                // lingering.
                deleteByWorkspaceId("project", workspaceId)
                insertAccessPermissionTeam(teams)
            }
        }}
        // A missing success flag counts as false, and the data is written either way.
        return response.success ?: false
    }
}
