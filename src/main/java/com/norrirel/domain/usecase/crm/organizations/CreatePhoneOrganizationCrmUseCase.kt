/*
 * Adds one phone number to an existing organization. A Params made by create carries the
 * organization id and number; execute fetches the workspace id and hands all three to the
 * repository's createPhone, returning its BaseResult unchanged.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class CreatePhoneOrganizationCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
): FlowUseCase<CreatePhoneOrganizationCrmUseCase.Params, Boolean>() {

    /**
     * Only create can build this, and it forwards both strings unchanged.
     */
    class Params private constructor(
        val organizationId: String,
        val phone: String
    ) {
        companion object {
            @JvmStatic
            fun create(
                organizationId: String,
                phone: String
            ) = Params(organizationId = organizationId, phone = phone)
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        val workspaceId = workspaceRepository.getStorageWorkspaceId()
        // Named arguments keep organizationId and value from being swapped, since both are plain
        // strings.
        return organizationManagerRepository.createPhone(
            workspaceId = workspaceId,
            organizationId = parameters.organizationId,
            value = parameters.phone
        )
    }
}
