/*
 * Adds one email address to an existing organization. Params comes from create; execute reads the
 * workspace id first, then asks the organization repository to store the email under that
 * workspace and organization, and passes back its BaseResult as is.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class CreateEmailOrganizationCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
): FlowUseCase<CreateEmailOrganizationCrmUseCase.Params, Boolean>() {

    class Params private constructor(
        val organizationId: String,
        val email: String
    ) {
        companion object {
            /**
             * JvmStatic lets Java callers reach create as Params.create without going through
             * Companion.
             */
            @JvmStatic
            fun create(
                organizationId: String,
                email: String
            ) = Params(organizationId = organizationId, email = email)
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Read on each call, since createEmail needs it alongside the organization id.
        val workspaceId = workspaceRepository.getStorageWorkspaceId()
        return organizationManagerRepository.createEmail(
            workspaceId = workspaceId,
            organizationId = parameters.organizationId,
            value = parameters.email
        )
    }
}
