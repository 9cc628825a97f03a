/*
 * Wraps each workspace endpoint of WorkspaceManagerApi in BaseRepo's safeApiCall, so callers
 * receive a BaseResult rather than a raw API response. Each method forwards its arguments
 * unchanged to exactly one API call. No state is kept between calls, so they may be made in any
 * order.
 */
package com.norrirel.core.network.dataproviders.workspace

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.workspace.WorkspaceManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.avatars.AvatarResponse
import com.norrirel.core.network.models.workspace.InvitationLinkResponse
import com.norrirel.core.network.models.workspace.WorkspaceResponse
import com.norrirel.core.network.models.workspace.WorkspacesResponse
import com.norrirel.core.network.utils.BaseRepo

import javax.inject.Inject

import okhttp3.RequestBody

/**
 * The API instance is supplied through constructor injection and is the only dependency this class
 * uses.
 */
class WorkspaceDataProviders @Inject constructor(
    private val apiService: WorkspaceManagerApi
) : BaseRepo() {
  suspend fun getWorkspaces(): BaseResult<WorkspacesResponse> =
        safeApiCall { apiService.getWorkspaces() }

  /**
   * Nullable title and description are passed through without checks, so handling of nulls is left
   * to the API layer.
   */
  suspend fun changeWorkspace(
        workspaceId: Long,
        title: String?,
        description: String?
    ): BaseResult<WorkspaceResponse> =
        safeApiCall { apiService.changeWorkspace(workspaceId, title, description) }

  suspend fun createWorkspace(
        title: String?,
        description: String?
    ): BaseResult<WorkspaceResponse> =
      safeApiCall { apiService.createWorkspace(title, description) }

  suspend fun deleteWorkspace(workspaceId: Long): BaseResult<BaseResponse> =
      safeApiCall { apiService.deleteWorkspace(workspaceId) }

  /**
   * The same workspaceId fills both the first and the third parameter of the API call.
   */
  suspend fun getRemoteCodeInvitationLink(workspaceId: Long, type: String?): BaseResult<InvitationLinkResponse> =
        safeApiCall { apiService.getRemoteCodeInvitationLink(workspaceId, type, workspaceId) }

  suspend fun invitesUser(workspaceId: Long, body: RequestBody?): BaseResult<BaseResponse> =
      safeApiCall { apiService.invitesUser(workspaceId, body) }

    suspend fun deleteCodeInvitationLink(
        workspaceId: Long,
        code: String?
    ): BaseResult<BaseResponse> =
        safeApiCall { apiService.deleteCodeInvitationLink(workspaceId, code) }

    /**
     * This method delegates to uploadAvatarWorkspace, whose name differs from its own.
     */
    suspend fun uploadAvatar(workspaceId: Long, body: RequestBody?): BaseResult<AvatarResponse> =
        safeApiCall { apiService.uploadAvatarWorkspace(workspaceId, body) }
}
