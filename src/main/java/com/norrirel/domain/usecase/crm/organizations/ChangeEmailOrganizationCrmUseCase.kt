/*
 * Changes an organization's phone in the CRM: execute looks up the stored workspace id, then
 * passes it with the organization id, phone id and phone to the organization repository and
 * returns that repository result directly.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class ChangeEmailOrganizationCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<ChangeEmailOrganizationCrmUseCase.Params, Boolean>() {

    /**
     * Its private constructor leaves create as the only way to build one.
     */
    class Params private constructor(
        val organizationId: String,
        val emailId: String,
        val email: String
    ) {
        companion object {
            /**
             * Exposes create to Java as a static method on Params.
             */
            @JvmStatic
            fun create(
                organizationId: String,
                emailId: String,
                email: String
            ): Params {
                return Params(organizationId, emailId, email)
            }
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Read on every call, so the change targets whichever workspace id is stored at that
        // moment.
        val workspaceId = workspaceRepository.getStorageWorkspaceId()
        return organizationManagerRepository.changeEmail(
            workspaceId, parameters.organizationId, parameters.emailId, parameters.email
        )
    }
}
