/*
 * Declares team access for workspaces. It covers teams across all workspaces, member lists per
 * workspace read locally, remotely or as a Flow, local storage of members, and remote invite, role
 * change and revoke calls.
 */
package com.norrirel.domain.repository.workspace

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.member.TeamItemModel
import kotlinx.coroutines.flow.Flow

interface TeamWorkspaceManagerRepository {
    suspend fun getTeamsByWorkspaces(): List<TeamItemModel>

    /**
     * This getter is not suspend, so it returns its list without suspending, while
     * getTeamByWorkspaceId returns the same type from a suspend call.
     */
    fun getLocalTeamByWorkspaceId(workspaceId: Long): List<MemberModel>
    /**
     * The remote fetch returns no members, only a success flag; member lists come from the local,
     * Flow and suspend getters.
     */
    suspend fun getRemoteTeamByWorkspaceId(workspaceId: Long): BaseResult<Boolean>
    fun getFlowTeamByWsId(workspaceId: Long): Flow<List<MemberModel>>

    suspend fun setTeamByWorkspaceId(workspaceId: Long, members: List<MemberModel>): Boolean
    /**
     * clearStorage is not suspend here, unlike in WorkspaceManagerRepository.
     */
    fun clearStorage(): Boolean

    suspend fun getTeamByWorkspaceId(workspaceId: Long): List<MemberModel>

    /**
     * Only this method still returns a Flow of DeprecatedBaseResult.
     */
    fun inviteMemberToTeamWorkspace(
        name: String?,
        email: String,
        workspaceId: Long
    ): Flow<DeprecatedBaseResult<Boolean>>

    /**
     * roleId is an Int while memberId is a String, matching the String member ids used by
     * revokeUserFromWorkspace.
     */
    suspend fun changeRoleAtMember(
        workspaceId: Long,
        memberId: String,
        roleId: Int
    ): BaseResult<Boolean>

    suspend fun revokeUserFromWorkspace(
        workspaceId: Long,
        memberId: String
    ): BaseResult<Boolean>
}
