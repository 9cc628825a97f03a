/*
 * Removes one email from a CRM organization by looking up the workspace id first and then handing
 * it, with the organization and email ids from Params, to the organization repository, whose
 * BaseResult goes back to the caller as is.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class DeleteEmailOrganizationCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<DeleteEmailOrganizationCrmUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Read inside execute, so each call uses the workspace id the repository reports when that
        // call runs.
        val workspaceId = workspaceRepository.getStorageWorkspaceId()
        return organizationManagerRepository.deleteEmail(workspaceId, parameters.organizationId, parameters.emailId)
    }

    class Params private constructor(val organizationId: String, val emailId: String) {
        companion object {
            @JvmStatic
            fun create(organizationId: String, emailId: String): Params {
                return Params(organizationId = organizationId, emailId = emailId)
            }
        }
    }
}
