/*
 * Fetches one organization from the remote source by passing the caller's string and the workspace
 * id from workspace storage to the organization repository. The repository's BaseResult<Boolean>
 * is returned unchanged.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class GetRemoteOrganizationCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
) : FlowUseCase<String, Boolean>() {
    /**
     * The workspace id is read anew on each call rather than captured at construction, so it
     * follows whatever storage holds when execute runs.
     */
    override suspend fun execute(parameters: String): BaseResult<Boolean> {
        return organizationManagerRepository.getRemoteOrganization(
            parameters,
            workspaceManagerRepository.getStorageWorkspaceId()
        )
    }
}
