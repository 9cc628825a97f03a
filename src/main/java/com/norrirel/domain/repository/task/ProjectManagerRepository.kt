/*
 * Declares project operations: stored values for the current project (id, name, avatar and
 * privacy), cached project lists per workspace in full, short and paged forms, a list of expanded
 * ids, and remote create, update, delete, fetch, permission and avatar calls. Each stored value
 * has a Flow getter, a suspend getter and a suspend setter returning Boolean. Remote suspend calls
 * return BaseResult, while changeDefaultPermission uses a Flow of DeprecatedBaseResult.
 */
package com.norrirel.domain.repository.task

import androidx.paging.PagingData

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.models.taskManager.project.ProjectModel
import com.norrirel.domain.models.taskManager.project.ProjectResponseItemModel
import com.norrirel.domain.models.taskManager.project.ProjectShortItemModel

import kotlinx.coroutines.flow.Flow

interface ProjectManagerRepository {
    // Local requests
    fun getFlowStorageProjectId(): Flow<Long>

    /**
     * Snapshot counterpart of getFlowStorageProjectId.
     */
    suspend fun getStorageProjectId(): Long

    suspend fun setStorageProjectId(projectId: Long): Boolean

    fun getFlowStorageProjectName(): Flow<String>

    suspend fun getStorageProjectName(): String

    suspend fun setStorageProjectName(name: String): Boolean

    /**
     * Null while no avatar is stored.
     */
    suspend fun getStorageProjectAvatar(): AvatarObjectBaseModel?

    fun getFlowStorageProjectAvatar(): Flow<AvatarObjectBaseModel?>

    /**
     * Accepts null, matching the nullable avatar getters above.
     */
    suspend fun setStorageProjectAvatar(avatar: AvatarObjectBaseModel?): Boolean

    fun getFlowProjectIsPrivate(): Flow<Boolean>

    suspend fun getStorageProjectIsPrivate(): Boolean

    suspend fun setStorageProjectIsPrivate(isPrivate: Boolean): Boolean

    /**
     * Snapshot counterpart of getFlowProjects.
     */
    suspend fun getProjects(workspaceId: Long): List<ProjectItemModel>

    fun getFlowProjects(workspaceId: Long): Flow<List<ProjectItemModel>>

    fun getFlowProject(
        projectId: Long,
        workspaceId: Long,
    ): Flow<ProjectItemModel?>

    /**
     * Takes response items while the reads return ProjectItemModel, so implementations map between
     * them.
     */
    suspend fun setProjects(
        workspaceId: Long,
        items: List<ProjectResponseItemModel>,
    ): Boolean

    suspend fun getProjectsShortData(workspaceId: Long): List<ProjectShortItemModel>

    fun getFlowProjectsShortData(workspaceId: Long): Flow<List<ProjectShortItemModel>>

    /**
     * Non-suspending, unlike getProjectsShortData.
     */
    fun getLocalProjectsShortData(workspaceId: Long): List<ProjectShortItemModel>

    /**
     * Accepts a null workspaceId and may return null.
     */
    suspend fun getProjectItemById(
        projectId: Long,
        workspaceId: Long?,
    ): ProjectItemModel?

    fun getFlowProjectExpandedList(): Flow<List<Long>>

    /**
     * Stores the list of expanded project ids that getFlowProjectExpandedList observes.
     */
    suspend fun setProjectExpandedList(expandedList: List<Long>): Boolean

    suspend fun updateLocalProject(project: ProjectItemModel, workspaceId: Long): Boolean

    /**
     * Local counterpart of the remote deleteProject.
     */
    suspend fun deleteLocalProject(
        projectId: Long,
        workspaceId: Long,
    ): Boolean

    suspend fun clearStorage(): Boolean

    fun getPagingProjects(
        search: String,
        workspaceId: Long,
    ): Flow<PagingData<ProjectItemModel>>

    // Remote requests
    fun getFlowCountProjectsByWorkspace(wsId: Long): Flow<Long>

    suspend fun deleteProject(
        projectId: Long,
        workspaceId: Long,
    ): BaseResult<Boolean>

    /**
     * Every editable field is nullable, which lets a call pass only some of them.
     */
    suspend fun updateProject(
        projectId: Long,
        workspaceId: Long,
        title: String?,
        description: String?,
        isPrivate: Boolean?,
        color: String?,
    ): BaseResult<Boolean>

    /**
     * Unlike the other remote calls here, it returns a ProjectModel inside the result.
     */
    suspend fun createProject(
        workspaceId: Long,
        title: String,
        portfolioId: Long?,
    ): BaseResult<ProjectModel>

    suspend fun getRemoteProjects(workspaceId: Long): BaseResult<Boolean>

    /**
     * Uses the Flow of DeprecatedBaseResult, as the board counterpart does.
     */
    fun changeDefaultPermission(
        projectId: Long,
        workspaceId: Long,
        permission: String,
    ): Flow<DeprecatedBaseResult<Boolean>>

    /**
     * Avatar parameters travel as AvatarSaveParamsObjectModel, while the stored avatar is an
     * AvatarObjectBaseModel.
     */
    suspend fun uploadAvatarProject(
        projectId: Long,
        workspaceId: Long,
        data: AvatarSaveParamsObjectModel,
    ): BaseResult<Boolean>
}
