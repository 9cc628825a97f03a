/*
 * Updates an organization's name and responsible person through the organization repository,
 * within the workspace id read from workspace storage at call time. Callers build an immutable
 * Params through create, because its constructor is private. execute maps each field by name onto
 * updateOrganization and returns that BaseResult unchanged.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class UpdateOrganizationCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<UpdateOrganizationCrmUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return organizationManagerRepository.updateOrganization(
            workspaceId = workspaceRepository.getStorageWorkspaceId(),
            organizationId = parameters.organizationId,
            name = parameters.name,
            responsibleId = parameters.responsibleId
        )
    }

    /**
     * The private constructor leaves create as the only way to build Params from outside it. No
     * field is checked, so empty strings are passed straight on.
     */
    class Params private constructor(
        val organizationId: String,
        val name: String,
        val responsibleId: String
    ) {
        companion object {
            @JvmStatic
            fun create(organizationId: String, name: String, responsibleId: String): Params {
                return Params(organizationId, name, responsibleId)
            }
        }
    }
}
