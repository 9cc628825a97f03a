/*
 * Exposes one contact of a given workspace as a Flow taken straight from the repository; the
 * emitted value is nullable, so collectors must handle a missing contact.
 */
package com.norrirel.domain.usecase.crm.contacts

import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.repository.crm.ContactManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetContactCrmUseCase @Inject constructor(
    val contactManagerRepository: ContactManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
) {
    /**
     * Unlike the FlowUseCase classes here, the workspace id comes from the caller instead of
     * storage.
     */
    fun execute(contactId: String, workspaceId: Long): Flow<ContactItemModel?> {
        return contactManagerRepository.getContact(contactId, workspaceId)
    }
}
