/*
 * Creates a CRM contact in the current workspace from three name parts and lists of phones, emails
 * and organization ids. execute reads the workspace id from the workspace repository, forwards
 * every Params field to createContact, and returns its BaseResult<Boolean> unchanged. Unlike the
 * attach use case, organizations are given here by id rather than by model.
 */
package com.norrirel.domain.usecase.crm.contacts

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.ContactManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class CreateContactCrmUseCase @Inject constructor(
    val contactManagerRepository: ContactManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<CreateContactCrmUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return contactManagerRepository.createContact(
            workspaceId = workspaceRepository.getStorageWorkspaceId(),
            firstName = parameters.firstName,
            lastName = parameters.lastName,
            middleName = parameters.middleName,
            phones = parameters.phones,
            emails = parameters.emails,
            organizationIds = parameters.organizationIds
        )
    }

    /**
     * All fields are non-null, so a missing middle name or no phones must be passed as an empty
     * string or an empty list. Nothing here checks for empty values or duplicate entries.
     */
    class Params private constructor(
        val firstName: String,
        val lastName: String,
        val middleName: String,
        val phones: List<String>,
        val emails: List<String>,
        val organizationIds: List<String>,
    ) {
        companion object {
            @JvmStatic
            fun create(
                firstName: String,
                lastName: String,
                middleName: String,
                phones: List<String>,
                emails: List<String>,
                organizationIds: List<String>
            ): Params =
                Params(
                    firstName = firstName,
                    lastName = lastName,
                    middleName = middleName,
                    phones = phones,
                    emails = emails,
                    organizationIds = organizationIds
                )
        }
    }
}
