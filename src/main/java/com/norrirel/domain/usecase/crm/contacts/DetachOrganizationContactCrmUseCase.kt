/*
 * Removes the link between one contact and one organization through the contact repository, scoped
 * to the workspace id read from workspace storage at call time. Callers build a Params through
 * create, execute passes its fields to detachOrganization, and the repository's
 * BaseResult<Boolean> comes back unchanged.
 */
package com.norrirel.domain.usecase.crm.contacts

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.repository.crm.ContactManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class DetachOrganizationContactCrmUseCase @Inject constructor(
    val contactManagerRepository: ContactManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<DetachOrganizationContactCrmUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The workspace id is fetched from storage on every call rather than held in Params, so
        // the stored workspace at execution time is the one used.
        return contactManagerRepository.detachOrganization(
            workspaceId = workspaceRepository.getStorageWorkspaceId().toLong(),
            contactId = parameters.contactId,
            organization = parameters.organization
        )
    }

    /**
     * The private constructor leaves create as the only way to build Params from outside this
     * class.
     */
    class Params private constructor(
        val contactId: String,
        val organization: OrganizationItemModel
    ) {
        companion object {
            @JvmStatic
            fun create(
                contactId: String,
                organization: OrganizationItemModel
            ): Params {
                return Params(
                    contactId = contactId,
                    organization = organization
                )
            }
        }
    }
}
