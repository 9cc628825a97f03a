/*
 * Adds a newly created address from a server reply to the cached organization's address list,
 * reading and re-saving the local record inside one runAsTransaction block.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.organization.AddressResponse
import com.norrirel.domain.models.crm.organization.AddressItemModel

internal suspend fun OrganizationManagerRepositoryImpl.createAddress(
    organizationId: String,
    workspaceId: Long,
    response: AddressResponse
): Boolean {
    val address = response.address
    if (address != null) {
        transactionDataProvider.runAsTransaction {
            val entityModel = organizationDataBaseRepository.getLocalOrganization(
                organizationId = organizationId,
                workspaceId = workspaceId
            ) ?: return@runAsTransaction

            val model = organizationItemMapper.mapEntityToDomain(entity = entityModel)

            val addresses = model.addresses.toMutableList()
            // Appended at the end with no check for an existing entry of the same id, so a
            // repeated reply adds a duplicate.
            addresses.add(
                AddressItemModel(
                    id = address.id,
                    address = address.address
                )
            )

            organizationDataBaseRepository.upsertOrganization(
                organizationItemMapper.mapDomainToEntity(
                    page = entityModel.page ?: 0,
                    model = model.copy(
                        addresses = addresses
                    )
                )
            )
        }
    }
    // The result reads only the success flag: a null address with success true still returns true.
    return response.success == true
}
