/*
 * Sends a contact's name changes to the repository for the workspace id read from storage at call
 * time and returns the repository's BaseResult<Boolean> unchanged. Params is built only through
 * create, which fixes the contact id and three optional name parts; execute forwards each field by
 * name to updateContact.
 */
package com.norrirel.domain.usecase.crm.contacts

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.ContactManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class UpdateContactCrmUseCase @Inject constructor(
    val contactManagerRepository: ContactManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<UpdateContactCrmUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: UpdateContactCrmUseCase.Params): BaseResult<Boolean> {
        // Name fields, nulls included, are forwarded as given; what a null name means for the
        // update is left to updateContact.
        return contactManagerRepository.updateContact(
            workspaceId = workspaceRepository.getStorageWorkspaceId().toLong(),
            contactId = parameters.contactId,
            firstName = parameters.firstName,
            lastName = parameters.lastName,
            middleName = parameters.middleName
        )
    }

    class Params private constructor(
        val contactId: String,
        val firstName: String?,
        val lastName: String?,
        val middleName: String?
    ) {
        companion object {
            @JvmStatic
            fun create(
                contactId: String,
                firstName: String?,
                lastName: String?,
                middleName: String?
            ): Params {
                // These arguments are positional, so their order must match the constructor:
                // contactId, firstName, lastName, middleName.
                return Params(
                    contactId,
                    firstName,
                    lastName,
                    middleName
                )
            }
        }
    }
}
