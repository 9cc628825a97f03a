/*
 * Returns a workspace's contacts as a Flow, keeping only those whose first name contains the query
 * regardless of case, and filters each new list the repository emits.
 */
package com.norrirel.domain.usecase.crm.contacts

import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.repository.crm.ContactManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetContactsCrmUseCase @Inject constructor(
    val contactManagerRepository: ContactManagerRepository
) {
    fun execute(
        query: String,
        workspaceId: Long
    ): Flow<List<ContactItemModel>> {
        // A null firstName becomes the text "null" through toString(), and an empty query keeps
        // every contact; query "AN" keeps "Anna" and "Joanna".
        return contactManagerRepository.getContacts(workspaceId).map { response ->
            response.filter { item ->
                item.firstName.toString().lowercase()
                    .contains(query.lowercase())
            }
        }
    }
}
