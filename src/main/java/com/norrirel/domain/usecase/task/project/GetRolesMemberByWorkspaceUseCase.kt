/*
 * Loads the role-member entries of one workspace in a single suspend call to the role member
 * repository and returns the list as the repository gives it.
 */
package com.norrirel.domain.usecase.task.project

import com.norrirel.domain.models.base.roles.RoleMemberItemModel
import com.norrirel.domain.repository.base.RoleMemberManagerRepository
import javax.inject.Inject

class GetRolesMemberByWorkspaceUseCase @Inject constructor(
    val roleMemberManagerRepository: RoleMemberManagerRepository
) {
    suspend fun execute(workspaceId: Long): List<RoleMemberItemModel> {
        return roleMemberManagerRepository.getRolesMember(workspaceId)
    }
}
