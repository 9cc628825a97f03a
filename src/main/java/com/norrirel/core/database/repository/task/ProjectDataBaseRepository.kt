/*
 * Gives the rest of the app access to project storage by handing each call to the projects DAO,
 * with no mapping or checks. Reads come as suspending one-shot getters or as non-suspending
 * getters whose DAO results are returned as they are. All writes suspend, so callers need a
 * coroutine scope.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.ProjectsDao
import com.norrirel.core.database.models.ProjectItemEntity
import javax.inject.Inject

class ProjectDataBaseRepository @Inject constructor(
    private val projectsDao: ProjectsDao
) {

    /**
     * Unlike insertProjects, this passes the workspace id separately from the list.
     */
    suspend fun saveProjects(workspaceId: Long, projects: List<ProjectItemEntity>) {
        projectsDao.saveProjects(workspaceId, projects)
    }

    suspend fun getProjectsShortDataByWsId(wsId: Long) =
        projectsDao.getProjectsShortDataByWsId(wsId)

    fun getFlowProjectsShortData(wsId: Long) = projectsDao.getFlowProjectsShortData(wsId)

    fun getLocalProjectsShortData(wsId: Long) =
        projectsDao.getLocalProjectsShortData(wsId)

    fun getFlowCountProjectsByWorkspace(wsId: Long) = projectsDao.getFlowCountProjectsByWorkspace(wsId)

    fun getFlowProjects(workspaceId: Long) = projectsDao.getFlowProjects(workspaceId)

    suspend fun getProjects(workspaceId: Long) = projectsDao.getProjects(workspaceId)

    /**
     * The workspace id is nullable here, unlike the other lookups, and is forwarded as null when
     * absent.
     */
    suspend fun getProjectItemById(projectId: Long, workspaceId: Long?) = projectsDao.getProjectItemById(projectId, workspaceId)

    fun getFlowProject(projectId: Long, workspaceId: Long) = projectsDao.getFlowProject(projectId, workspaceId)

    suspend fun updateProject(
        workspaceId: Long,
        id: Long,
        name: String,
        description: String,
        avatar: String,
        color: String,
        isPrivate: Boolean
    ) {
        // Named arguments map the local id onto the DAO's projectId, so reordering the parameters
        // here cannot swap values.
        projectsDao.updateProject(workspaceId = workspaceId, projectId = id, name = name, description = description, avatar = avatar, color = color, isPrivate = isPrivate)
    }

    suspend fun updateAvatarProject(workspaceId: Long, id: Long, avatar: String) {
        // This positional call puts the workspace first, while changeDefaultPermission and
        // deleteProject put the project first. Each order must match its own DAO method.
        projectsDao.updateAvatarProject(workspaceId, id, avatar)
    }

    suspend fun changeDefaultPermission(projectId: Long, workspaceId: Long, permission: String) {
        projectsDao.changeDefaultPermission(projectId, workspaceId, permission)
    }

    suspend fun insertProject(item: ProjectItemEntity) {
        projectsDao.upsertProject(item)
    }

    suspend fun insertProjects(items: List<ProjectItemEntity>) {
        projectsDao.upsertProjects(items)
    }

    /**
     * No workspace id is passed, so this call is not limited to one workspace.
     */
    suspend fun deleteAllProjects() {
        projectsDao.deleteAllProjects()
    }

    suspend fun deleteProject(projectId: Long, workspaceId: Long) {
        projectsDao.deleteProject(projectId, workspaceId)
    }
}
