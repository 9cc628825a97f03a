/*
 * Chooses between the repository's plain paging flow and its search paging flow for a workspace,
 * and returns the PagingData flow that fits the search text.
 */
package com.norrirel.domain.usecase.crm.organizations

import androidx.paging.PagingData
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPagingOrganizationsCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository
) {
    fun execute(
        search: String,
        workspaceId: Long
    ): Flow<PagingData<OrganizationItemModel>> {
        // Only a truly empty string takes the unfiltered path, so a search made of a single space
        // is not empty and goes to searchPagingOrganizations.
        return if(search.isEmpty()){
            organizationManagerRepository.getPagingOrganizations(workspaceId = workspaceId)
        }else{
            organizationManagerRepository.searchPagingOrganizations(
                search = search,
                workspaceId = workspaceId
            )
        }
    }
}
