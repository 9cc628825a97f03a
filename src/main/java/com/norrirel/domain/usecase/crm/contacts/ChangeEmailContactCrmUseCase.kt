/*
 * Changes one stored email of a CRM contact. execute takes the contact id, the email entry id and
 * the new value from Params, adds the workspace id from the workspace repository, and passes them
 * all to the contact repository's changeEmail.
 */
package com.norrirel.domain.usecase.crm.contacts

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.ContactManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class ChangeEmailContactCrmUseCase @Inject constructor(
    val contactManagerRepository: ContactManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<ChangeEmailContactCrmUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // emailId selects which entry changes, and Params.email is sent as emailValue. The
        // repository's result is returned as is.
        return contactManagerRepository.changeEmail(
            workspaceId = workspaceRepository.getStorageWorkspaceId(),
            contactId = parameters.contactId,
            emailId = parameters.emailId,
            emailValue = parameters.email
        )
    }

    /**
     * Params is built only through create, since its constructor is private.
     */
    class Params private constructor(
        val contactId: String,
        val emailId: String,
        val email: String
    ) {
        companion object {
            @JvmStatic
            fun create(
                contactId: String,
                emailId: String,
                email: String
            ): Params =
                Params(
                    contactId = contactId,
                    emailId = emailId,
                    email = email
                )
        }
    }
}
