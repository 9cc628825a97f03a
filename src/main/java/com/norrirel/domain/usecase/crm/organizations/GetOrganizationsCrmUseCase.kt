/*
 * Filters the workspace's organization list flow by name, applying the filter again to each
 * emitted list.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOrganizationsCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository
) {
    fun execute(
        query: String,
        workspaceId: Long
    ): Flow<List<OrganizationItemModel>> =
        organizationManagerRepository.getOrganizations(
            workspaceId = workspaceId
        ).map {
            // This is a case-insensitive substring match on the name's string form: the query
            // "acme" keeps "ACME Corp", and an empty query keeps every organization because any
            // string contains the empty string.
            it.filter { organization ->
                organization.name.toString().lowercase().contains(query.lowercase())
            }
        }
}
