/*
 * Adds one address to an existing organization. A caller builds Params through create, and execute
 * fetches the workspace id, then passes it with the organization id and address to the
 * organization repository, returning its BaseResult unchanged.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class CreateAddressOrganizationCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
): FlowUseCase<CreateAddressOrganizationCrmUseCase.Params, Boolean>() {

    /**
     * The private constructor makes create the only way in, and neither string is checked here.
     */
    class Params private constructor(
        val organizationId: String,
        val address: String
    ) {
        companion object {
            @JvmStatic
            fun create(
                organizationId: String,
                address: String
            ) = Params(organizationId = organizationId, address = address)
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Fetched on each call, before the write that needs it.
        val workspaceId = workspaceRepository.getStorageWorkspaceId()
        return organizationManagerRepository.createAddress(
            workspaceId = workspaceId,
            organizationId = parameters.organizationId,
            value = parameters.address
        )
    }
}
