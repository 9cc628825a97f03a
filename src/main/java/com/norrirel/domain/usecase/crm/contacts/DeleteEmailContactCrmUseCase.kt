/*
 * Removes one email entry from a contact. The removal is keyed by the contact id and the email
 * entry's own id, not by the address text, and the workspace id comes from the workspace
 * repository. The repository's Boolean result is returned unchanged.
 */
package com.norrirel.domain.usecase.crm.contacts

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.ContactManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class DeleteEmailContactCrmUseCase @Inject constructor(
    val contactManagerRepository: ContactManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
) : FlowUseCase<DeleteEmailContactCrmUseCase.Params, Boolean>() {

    /**
     * emailId identifies a stored email entry, unlike the create use case, which takes the address
     * value. The private constructor makes create the only way to build Params, and no check is
     * made on either string.
     */
    class Params private constructor(
        val contactId: String,
        val emailId: String
    ) {
        companion object {
            /**
             * JvmStatic makes create callable from Java as Params.create.
             */
            @JvmStatic
            fun create(contactId: String, emailId: String): Params {
                return Params(
                    contactId = contactId,
                    emailId = emailId
                )
            }
        }
    }

    /**
     * The workspace id is looked up at execution time, then passed with both ids to deleteEmail.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return contactManagerRepository.deleteEmail(
            workspaceId = workspaceRepository.getStorageWorkspaceId(),
            contactId = parameters.contactId,
            emailId = parameters.emailId
        )
    }
}
