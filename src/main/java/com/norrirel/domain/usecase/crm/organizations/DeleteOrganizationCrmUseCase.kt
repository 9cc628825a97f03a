/*
 * Deletes a whole CRM organization, whose id arrives as the plain String parameter rather than a
 * Params object: execute looks up the workspace id first, then passes both ids to the organization
 * repository and returns its BaseResult as is.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class DeleteOrganizationCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<String, Boolean>() {

    override suspend fun execute(parameters: String): BaseResult<Boolean> {
        val workspaceId = workspaceRepository.getStorageWorkspaceId()
        return organizationManagerRepository.deleteOrganization(workspaceId, parameters)
    }
}
