/*
 * Fetches the role list of one workspace once, as a suspend call, from the same repository that
 * GetFlowRolesByWorkspaceUseCase reads as a flow.
 */
package com.norrirel.domain.usecase.task.project

import com.norrirel.domain.models.base.roles.RoleItemModel
import com.norrirel.domain.repository.base.RoleManagerRepository
import javax.inject.Inject

class GetRolesByWorkspaceUseCase @Inject constructor(
    val roleManagerRepository: RoleManagerRepository
) {
    suspend fun execute(workspaceId: Long): List<RoleItemModel> {
        return roleManagerRepository.getRoles(workspaceId)
    }
}
