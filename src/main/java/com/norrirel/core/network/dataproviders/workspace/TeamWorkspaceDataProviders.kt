/*
 * Groups the workspace team calls: fetching a workspace's team, changing a member's role and
 * revoking a user. Each method forwards its arguments to TeamWorkspaceManagerApi inside BaseRepo's
 * safeApiCall and returns its BaseResult.
 */
package com.norrirel.core.network.dataproviders.workspace

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.workspace.TeamWorkspaceManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.team.TeamWorkspaceResponse
import com.norrirel.core.network.utils.BaseRepo

import java.util.HashMap

import javax.inject.Inject

class TeamWorkspaceDataProviders @Inject constructor(
    private val apiService: TeamWorkspaceManagerApi
) : BaseRepo() {

    suspend fun getTeamByWorkspaceId(workspaceId: Long): BaseResult<TeamWorkspaceResponse> = safeApiCall {
        apiService.getTeamByWorkspaceId(workspaceId)
    }

    /**
     * roleId is forwarded without any range check here.
     */
    suspend fun changeRoleAtMember(workspaceId: Long, memberId: String, roleId: Int): BaseResult<BaseResponse> = safeApiCall {
        apiService.changeRoleAtMember(workspaceId, memberId, roleId)
    }

    /**
     * params is a java.util.HashMap of string pairs handed to the API as is, and this method
     * neither builds nor checks any of its keys.
     */
    suspend fun revokeUserFromWorkspace(workspaceId: Long, params: HashMap<String, String>): BaseResult<BaseResponse> =
        safeApiCall {
            apiService.revokeUserFromWorkspace(workspaceId, params)
        }

}
