/*
 * Attaches an organization to one CRM contact. It pairs the caller's contact id and organization
 * model with the workspace id from the workspace repository, then hands all three to the contact
 * repository in a single call. Params carries only the caller's input, and the workspace id is
 * never part of it.
 */
package com.norrirel.domain.usecase.crm.contacts

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.repository.crm.ContactManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class AttachOrganizationContactCrmUseCase @Inject constructor(
    val contactManagerRepository: ContactManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<AttachOrganizationContactCrmUseCase.Params, Boolean>() {
    /**
     * The workspace id is looked up on every call rather than when the use case is built. The
     * repository's BaseResult is returned unchanged.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return contactManagerRepository.attachOrganization(
            workspaceId = workspaceRepository.getStorageWorkspaceId(),
            contactId = parameters.contactId,
            organization = parameters.organization
        )
    }

    class Params private constructor(
        val contactId: String,
        val organization: OrganizationItemModel
    ) {
        companion object {
            /**
             * The constructor is private, so this factory is the only way to build Params.
             * JvmStatic lets Java callers write Params.create.
             */
            @JvmStatic
            fun create(
                contactId: String,
                organization: OrganizationItemModel
            ): Params =
                Params(
                    contactId = contactId,
                    organization = organization
                )
        }
    }
}
