/*
 * Gives the role list of one workspace as a Flow from the role repository, unlike
 * GetRolesByWorkspaceUseCase, which returns a single list.
 */
package com.norrirel.domain.usecase.task.project

import com.norrirel.domain.models.base.roles.RoleItemModel
import com.norrirel.domain.repository.base.RoleManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowRolesByWorkspaceUseCase @Inject constructor(
    val roleManagerRepository: RoleManagerRepository
){
    fun execute(workspaceId: Long): Flow<List<RoleItemModel>> {
        return roleManagerRepository.getFlowRoles(workspaceId)
    }
}
