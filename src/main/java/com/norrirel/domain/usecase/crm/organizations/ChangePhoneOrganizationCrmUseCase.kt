/*
 * Attaches a contact to an organization in the CRM: execute first reads the stored workspace id,
 * then passes it with the organization id and contact to the organization repository and returns
 * that call's BaseResult unchanged.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class ChangePhoneOrganizationCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<ChangePhoneOrganizationCrmUseCase.Params, Boolean>() {

    /**
     * The constructor is private, so instances come only from create.
     */
    class Params private constructor(
        val organizationId: String,
        val phoneId: String,
        val phone: String
    ) {
        companion object {
            /**
             * Makes create callable from Java as Params.create(...).
             */
            @JvmStatic
            fun create(
                organizationId: String,
                phoneId: String,
                phone: String
            ): Params {
                return Params(organizationId, phoneId, phone)
            }
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        val workspaceId = workspaceRepository.getStorageWorkspaceId()
        // Needs workspaceId from the line above, so the lookup must come first; the arguments are
        // all Strings and their order is not type-checked.
        return organizationManagerRepository.changePhone(
            workspaceId, parameters.organizationId, parameters.phoneId, parameters.phone
        )
    }
}
