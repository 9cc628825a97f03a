/*
 * Removes one phone number from a CRM organization: execute fetches the workspace id, then calls
 * the organization repository's deletePhone with it and the two ids held in Params, returning that
 * BaseResult without change.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class DeletePhoneOrganizationCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<DeletePhoneOrganizationCrmUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        val workspaceId = workspaceRepository.getStorageWorkspaceId()
        return organizationManagerRepository.deletePhone(workspaceId, parameters.organizationId, parameters.phoneId)
    }

    /**
     * The private constructor leaves create as the only way to build Params from outside the
     * class.
     */
    class Params private constructor(val organizationId: String, val phoneId: String) {
        companion object {
            /**
             * Exposed as a static method so Java callers can write Params.create without going
             * through Companion.
             */
            @JvmStatic
            fun create(organizationId: String, phoneId: String): Params {
                return Params(organizationId = organizationId, phoneId = phoneId)
            }
        }
    }
}
