/*
 * Removes one address from a CRM organization: execute asks the workspace repository for the
 * workspace id, then passes it with the organization and address ids to the organization
 * repository and returns that repository's BaseResult unchanged. Params can only be built through
 * create, since its constructor is private.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class DeleteAddressOrganizationCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<DeleteAddressOrganizationCrmUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        val workspaceId = workspaceRepository.getStorageWorkspaceId()
        return organizationManagerRepository.deleteAddress(workspaceId, parameters.organizationId, parameters.addressId)
    }

    class Params private constructor(val organizationId: String, val addressId: String) {
        companion object {
            @JvmStatic
            fun create(organizationId: String, addressId: String): Params {
                return Params(organizationId = organizationId, addressId = addressId)
            }
        }
    }
}
