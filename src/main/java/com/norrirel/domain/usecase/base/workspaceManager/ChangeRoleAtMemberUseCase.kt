/*
 * Changes a member's role in two places. The team workspace repository is called first, then the
 * role member repository is called inside the mapperResult block. The block returns it, so the
 * caller receives the first call's value unchanged, and the second call's outcome never reaches
 * the result.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.domain.repository.base.RoleMemberManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import javax.inject.Inject

class ChangeRoleAtMemberUseCase @Inject constructor(
    val teamWorkspaceRepository: TeamWorkspaceManagerRepository,
    val roleMemberManagerRepository: RoleMemberManagerRepository
) : FlowUseCase<ChangeRoleAtMemberUseCase.Params, Boolean>() {

    class Params private constructor(
        val workspaceId:Long,
        val memberId:String,
        val roleId:Int
    ) {
        companion object {
            @JvmStatic
            fun create(workspaceId:Long, memberId:String, roleId:Int):Params = Params(workspaceId, memberId, roleId)
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        val workspaceId = parameters.workspaceId
        val memberId = parameters.memberId
        val roleId = parameters.roleId
        return teamWorkspaceRepository.changeRoleAtMember(workspaceId, memberId, roleId).mapperResult {
            // Reuses the values taken from Params, so both repositories receive identical
            // workspace, member and role ids.
            roleMemberManagerRepository.changeRoleAtMember(workspaceId, memberId, roleId)
            it
        }
    }
}
