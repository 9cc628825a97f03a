/*
 * Chooses the paged contact source for a workspace: the full paged list when the search text is
 * empty, otherwise the repository's paged search results.
 */
package com.norrirel.domain.usecase.crm.contacts

import androidx.paging.PagingData
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.repository.crm.ContactManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPagingContactsCrmUseCase @Inject constructor(
    val contactManagerRepository: ContactManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
) {
    fun execute(
        search: String,
        workspaceId: Long
    ): Flow<PagingData<ContactItemModel>> {
        // Only an exactly empty string picks the unfiltered source; a blank search such as " "
        // still goes to searchPagingContacts, which decides how it matches.
        return if (search.isEmpty())
            contactManagerRepository.getPagingContacts(workspaceId)
        else
            contactManagerRepository.searchPagingContacts(search, workspaceId)
    }
}
