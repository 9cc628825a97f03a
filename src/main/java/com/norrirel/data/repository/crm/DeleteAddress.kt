/*
 * Removes an address from the cached organization after the server confirms the deletion, then
 * returns the server's success flag. It loads, maps, edits and upserts the organization inside one
 * transaction.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse

internal suspend fun OrganizationManagerRepositoryImpl.deleteAddress(
    response: BaseResponse,
    organizationId: String,
    workspaceId: Long,
    addressId: String
): Boolean {
    // When success is false or null, the local copy is left untouched.
    if (response.success == true)
        transactionDataProvider.runAsTransaction {
            val localOrganization = organizationDataBaseRepository.getLocalOrganization(organizationId, workspaceId) ?: return@runAsTransaction null

            val mappedLocalOrganization = organizationItemMapper.mapEntityToDomain(localOrganization)

            val newAddresses = mappedLocalOrganization.addresses.toMutableList()

            // Every address with a matching id is dropped. If none matches, the organization is
            // rewritten unchanged.
            newAddresses.removeAll { it.id == addressId }

            // A null page is stored as 0.
            val mappedOrganizationEntity = organizationItemMapper.mapDomainToEntity(
                page = localOrganization.page ?: 0,
                model = mappedLocalOrganization.copy(
                    addresses = newAddresses
                )
            )

            organizationDataBaseRepository.upsertOrganization(mappedOrganizationEntity)
        }

    return response.success == true
}
