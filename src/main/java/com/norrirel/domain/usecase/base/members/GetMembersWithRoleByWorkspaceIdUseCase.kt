/*
 * Streams the members of one workspace paired with their roles. It reads from the role-member
 * repository, not the member repository, and returns that Flow unchanged.
 */
package com.norrirel.domain.usecase.base.members

import com.norrirel.domain.models.base.roles.MemberWithRoleItemModel
import com.norrirel.domain.repository.base.RoleMemberManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMembersWithRoleByWorkspaceIdUseCase @Inject constructor(
    val roleMemberManagerRepository: RoleMemberManagerRepository
) {
    /**
     * Only the workspace id is passed, so no member or role filter is applied here.
     */
    fun execute(workspaceId: Long): Flow<List<MemberWithRoleItemModel>> {
        return roleMemberManagerRepository.getMembersWithRoleByWorkspaceId(workspaceId = workspaceId)
    }
}
