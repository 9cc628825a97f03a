/*
 * Changes one stored phone number of a CRM contact, following the same path as the email change.
 * Params supplies the contact id, the phone entry id and the new number. The workspace repository
 * supplies the workspace id, and the contact repository's changePhone does the work.
 */
package com.norrirel.domain.usecase.crm.contacts

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.ContactManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class ChangePhoneContactCrmUseCase @Inject constructor(
    val contactManagerRepository: ContactManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<ChangePhoneContactCrmUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The workspace id is fetched at call time, so each run uses whatever the workspace
        // repository returns then.
        return contactManagerRepository.changePhone(
            workspaceId = workspaceRepository.getStorageWorkspaceId(),
            contactId = parameters.contactId,
            phoneId = parameters.phoneId,
            phoneValue = parameters.phone
        )
    }

    class Params private constructor(
        val contactId: String,
        val phoneId: String,
        val phone: String
    ) {
        companion object {
            /**
             * JvmStatic lets Java callers write Params.create without going through Companion.
             */
            @JvmStatic
            fun create(
                contactId: String,
                phoneId: String,
                phone: String
            ): Params =
                Params(
                    contactId = contactId,
                    phoneId = phoneId,
                    phone = phone
                )
        }
    }
}
