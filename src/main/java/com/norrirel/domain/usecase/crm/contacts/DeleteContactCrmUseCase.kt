/*
 * Deletes a whole contact by its id inside the workspace reported by the workspace repository,
 * returning the repository's Boolean result as is.
 */
package com.norrirel.domain.usecase.crm.contacts

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.ContactManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

class DeleteContactCrmUseCase @Inject constructor(
    val contactManagerRepository: ContactManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
) : FlowUseCase<String, Boolean>() {

    /**
     * The parameter is the bare contact id string rather than a Params wrapper. The workspace id
     * is fetched here on each call.
     */
    override suspend fun execute(parameters: String): BaseResult<Boolean> {
        return contactManagerRepository.deleteContact(
            workspaceId = workspaceRepository.getStorageWorkspaceId(),
            contactId = parameters,
        )
    }
}
