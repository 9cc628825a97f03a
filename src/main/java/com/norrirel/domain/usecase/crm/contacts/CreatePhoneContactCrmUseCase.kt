/*
 * Adds a phone number to an existing contact. The contact id and number go to the contact
 * repository with the workspace id read from the workspace repository, and the repository's
 * Boolean result is passed straight back to the caller.
 */
package com.norrirel.domain.usecase.crm.contacts

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.ContactManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class CreatePhoneContactCrmUseCase @Inject constructor(
    val contactManagerRepository: ContactManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
) : FlowUseCase<CreatePhoneContactCrmUseCase.Params, Boolean>() {

    /**
     * With a private constructor, create is the only entry point. The phone string is passed
     * through unvalidated and unformatted, so any normalisation has to happen before create is
     * called.
     */
    class Params private constructor(
        val contactId: String,
        val phone: String
    ) {
        companion object {
            /**
             * JvmStatic exposes create as a static method on Params for Java callers.
             */
            @JvmStatic
            fun create(contactId: String, phone: String): Params {
                return Params(
                    contactId = contactId,
                    phone = phone
                )
            }
        }
    }

    /**
     * getStorageWorkspaceId is called inside execute, so the workspace id is current for each call
     * rather than fixed when the use case is injected.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return contactManagerRepository.createPhone(
            workspaceId = workspaceRepository.getStorageWorkspaceId(),
            contactId = parameters.contactId,
            value = parameters.phone
        )
    }
}
