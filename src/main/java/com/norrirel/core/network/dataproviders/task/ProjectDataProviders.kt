/*
 * Suspend wrappers over ProjectManagerApi. Each method runs its call inside the inherited
 * safeApiCall and returns a BaseResult. Only getProjects reshapes the payload; the rest return the
 * API model as is. The workspace id goes first in every API call, wherever it sits among the
 * method's own parameters.
 */
package com.norrirel.core.network.dataproviders.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.network.api.task.ProjectManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.avatars.AvatarResponse
import com.norrirel.core.network.models.task.project.ProjectItemResponse
import com.norrirel.core.network.models.task.project.ProjectResponse
import com.norrirel.core.network.models.task.project.ProjectsSearchResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject
import okhttp3.RequestBody

class ProjectDataProviders @Inject constructor(
    private val apiService: ProjectManagerApi
) : BaseRepo() {

    /**
     * The second API argument is fixed at 0. mapperResult then unwraps the response to its
     * projects list, so callers get only the list inside the same BaseResult.
     */
    suspend fun getProjects(workspaceId: Long?): BaseResult<List<ProjectItemResponse>> =
        safeApiCall { apiService.getProjects(workspaceId, 0) }.mapperResult { it.projects }

    suspend fun searchProjects(workspaceId: Long?, limit: Int, offset: Int, search: String): BaseResult<ProjectsSearchResponse> = safeApiCall { apiService.searchProjects(workspaceId, limit, offset, search) }

    /**
     * A null title is sent as an empty string, and isPrivate is forwarded as the raw Int.
     */
    suspend fun createProject(portfolioId: Long?, workspaceId: Long?, title: String?, isPrivate: Int): BaseResult<ProjectResponse> = safeApiCall { apiService.createProject(workspaceId, portfolioId, title.orEmpty(), isPrivate) }

    /**
     * body is a ready-built RequestBody, so the caller decides which fields the update carries and
     * how they are encoded.
     */
    suspend fun updateProject(projectId: Long, workspaceId: Long, body: RequestBody): BaseResult<ProjectResponse> = safeApiCall { apiService.updateProject(workspaceId, projectId, body) }

    suspend fun deleteProject(projectId: Long, workspaceId: Long): BaseResult<BaseResponse> = safeApiCall { apiService.deleteProject(workspaceId, projectId) }

    /**
     * All three arguments may be null and are forwarded unchanged.
     */
    suspend fun uploadAvatarProject(projectId: Long?, workspaceId: Long?, body: RequestBody?): BaseResult<AvatarResponse> = safeApiCall { apiService.uploadAvatarProject(workspaceId, projectId, body) }
}
