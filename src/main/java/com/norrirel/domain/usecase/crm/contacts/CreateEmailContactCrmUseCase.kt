/*
 * Adds an email address to an existing contact. The contact id and address go to the contact
 * repository together with the workspace id taken from the workspace repository, and the
 * repository's Boolean result is returned unchanged.
 */
package com.norrirel.domain.usecase.crm.contacts

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.ContactManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class CreateEmailContactCrmUseCase @Inject constructor(
    val contactManagerRepository: ContactManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
) : FlowUseCase<CreateEmailContactCrmUseCase.Params, Boolean>() {

    /**
     * The constructor is private, so create is the only way to build Params. Nothing is checked,
     * so empty or blank strings reach the repository exactly as given.
     */
    class Params private constructor(
        val contactId: String,
        val email: String
    ) {
        companion object {
            /**
             * JvmStatic lets Java callers write Params.create instead of going through Companion.
             */
            @JvmStatic
            fun create(contactId: String, email: String): Params {
                return Params(
                    contactId = contactId,
                    email = email
                )
            }
        }
    }

    /**
     * The workspace id is read again on every execution rather than once at construction, so each
     * call uses whatever id the workspace repository returns at that moment.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return contactManagerRepository.createEmail(
            workspaceId = workspaceRepository.getStorageWorkspaceId(),
            contactId = parameters.contactId,
            value = parameters.email
        )
    }
}
