/*
 * Asks the repository to load one contact by id for the workspace id read from storage on each
 * call, and returns its BaseResult<Boolean> as is.
 */
package com.norrirel.domain.usecase.crm.contacts

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.ContactManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class GetRemoteContactCrmUseCase @Inject constructor(
    val contactManagerRepository: ContactManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
) : FlowUseCase<String, Boolean>() {

    /**
     * The String parameter is the contact id itself; there is no Params wrapper, so callers pass
     * the id directly.
     */
    override suspend fun execute(parameters: String): BaseResult<Boolean> {
        return contactManagerRepository.getRemoteContact(
            contactId = parameters,
            workspaceId = workspaceManagerRepository.getStorageWorkspaceId().toLong()
        )
    }
}
