/*
 * Changes an organization's email in the CRM: execute reads the stored workspace id first, then
 * forwards it with the organization id, email id and email to the organization repository and
 * returns that result as is.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class ChangeAddressOrganizationCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<ChangeAddressOrganizationCrmUseCase.Params, Boolean>() {

    /**
     * Can be built only through create, since the constructor is private.
     */
    class Params private constructor(
        val organizationId: String,
        val addressId: String,
        val address: String
    ) {
        companion object {
            /**
             * Lets Java callers write Params.create(...) without going through Companion.
             */
            @JvmStatic
            fun create(
                organizationId: String,
                addressId: String,
                address: String
            ): Params {
                return Params(organizationId, addressId, address)
            }
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        val workspaceId = workspaceRepository.getStorageWorkspaceId()
        // All four arguments are plain Strings, so the compiler will not catch a swapped order
        // here or in create.
        return organizationManagerRepository.changeAddress(
            workspaceId, parameters.organizationId, parameters.addressId, parameters.address
        )
    }
}
