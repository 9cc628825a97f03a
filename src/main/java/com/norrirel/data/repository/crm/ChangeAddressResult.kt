/*
 * Builds a suspend callback that applies a server-confirmed address change to the locally cached
 * organization. When the response carries an address, the cached organization is read, mapped to
 * the domain model, gets the matching address replaced, is mapped back and upserted, all inside
 * one transaction.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.organization.AddressResponse
import com.norrirel.domain.models.crm.organization.AddressItemModel

fun OrganizationManagerRepositoryImpl.changeAddressResult(
    organizationId: String,
    workspaceId: Long,
    addressId: String
): suspend (AddressResponse) -> Boolean {
    return { response ->
        response.address?.let { networkData ->
            transactionDataProvider.runAsTransaction {
                // If no cached organization matches this id and workspace, nothing is written.
                organizationDataBaseRepository.getLocalOrganization(
                    organizationId = organizationId,
                    workspaceId = workspaceId
                )?.let { organizationEntity ->
                    val organization = organizationItemMapper.mapEntityToDomain(organizationEntity)
                    // Only the entry whose id equals addressId gets the returned text. If none
                    // matches, the list is written back unchanged.
                    val updatedAddresses = organization.addresses.map { addressItem ->
                        if (addressId == addressItem.id) {
                            AddressItemModel(
                                id = addressItem.id,
                                address = networkData.address
                            )
                        } else {
                            addressItem
                        }
                    }
                    // A null page on the cached entity is written back as 0.
                    val entity = organizationItemMapper.mapDomainToEntity(
                        page = organizationEntity.page ?: 0,
                        model = organization.copy(addresses = updatedAddresses)
                    )
                    organizationDataBaseRepository.upsertOrganization(entity)
                }
            }
        }
        // True whenever the server returned an address, even if there was no cached organization
        // to update.
        response.address != null
    }
}
