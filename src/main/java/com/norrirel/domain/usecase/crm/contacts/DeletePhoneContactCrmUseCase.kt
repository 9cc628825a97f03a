/*
 * Removes one phone entry from a contact. The entry is identified by the contact id plus the phone
 * entry's id, not the number itself, and the workspace id is read from the workspace repository.
 * The repository's Boolean result is returned as is.
 */
package com.norrirel.domain.usecase.crm.contacts

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.ContactManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class DeletePhoneContactCrmUseCase @Inject constructor(
    val contactManagerRepository: ContactManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
) : FlowUseCase<DeletePhoneContactCrmUseCase.Params, Boolean>() {

    /**
     * phoneId names a stored phone entry rather than a number string. Params can only be built
     * through create, and neither id is validated before it reaches the repository.
     */
    class Params private constructor(
        val contactId: String,
        val phoneId: String
    ) {
        companion object {
            /**
             * JvmStatic gives Java callers a static Params.create.
             */
            @JvmStatic
            fun create(contactId: String, phoneId: String): Params {
                return Params(
                    contactId = contactId,
                    phoneId = phoneId
                )
            }
        }
    }

    /**
     * The workspace id is fetched on every execution and sent with both ids to deletePhone.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return contactManagerRepository.deletePhone(
            workspaceId = workspaceRepository.getStorageWorkspaceId(),
            contactId = parameters.contactId,
            phoneId = parameters.phoneId
        )
    }
}
