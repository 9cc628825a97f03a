/*
 * Changes an organization's address in the CRM: execute first reads the stored workspace id, then
 * passes it with the three Params strings to the organization repository and returns that call's
 * BaseResult unchanged.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class AttachContactOrganizationCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<AttachContactOrganizationCrmUseCase.Params, Boolean>() {

    /**
     * Can be built only through create, since the constructor is private.
     */
    class Params private constructor(
        val organizationId: String,
        val contact: ContactItemModel
    ) {
        companion object {
            /**
             * Lets Java callers write Params.create(...) without going through Companion.
             */
            @JvmStatic
            fun create(
                organizationId: String,
                contact: ContactItemModel
            ): Params {
                return Params(organizationId, contact)
            }
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Read on every execution, so the contact goes to whichever workspace id is stored when
        // the call runs.
        val workspaceId = workspaceRepository.getStorageWorkspaceId()
        return organizationManagerRepository.attachContact(
            workspaceId, parameters.organizationId, parameters.contact
        )
    }
}
