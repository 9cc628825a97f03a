/*
 * Detaches a contact from an organization and yields the repository's BaseResult<Boolean>. Callers
 * build Params with create, and execute adds the stored workspace id and hands all three values to
 * the organization repository in one call.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class DetachContactOrganizationCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<DetachContactOrganizationCrmUseCase.Params, Boolean>() {
    /**
     * The workspace id is read on every call rather than passed in, so it follows what the
     * workspace repository holds at that moment.
     */
    override suspend fun execute(
        parameters: Params
    ): BaseResult<Boolean> =
        organizationManagerRepository.detachContact(
            workspaceId = workspaceRepository.getStorageWorkspaceId(),
            organizationId = parameters.organizationId,
            contact = parameters.contact
        )

    /**
     * The private constructor leaves create as the only way to build Params.
     */
    class Params private constructor(
        val organizationId: String,
        val contact: ContactItemModel
    ) {
        companion object {
            @JvmStatic
            fun create(
                organizationId: String,
                contact: ContactItemModel
            ) = Params(
                organizationId = organizationId,
                contact = contact
            )
        }
    }
}
