/*
 * Adds a phone that the server just created to the cached organization and returns whether the
 * server reported success. Inside a transaction it loads the stored entity, maps it to the domain
 * model, appends the phone, maps it back and upserts it.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.contacts.PhoneResponse
import com.norrirel.domain.models.crm.contact.PhoneItemModel

internal suspend fun OrganizationManagerRepositoryImpl.createPhone(
    response: PhoneResponse,
    organizationId: String,
    workspaceId: Long
): Boolean {

    // Without a phone in the response nothing is stored, but the result still follows the success
    // flag.
    response.phone?.let {phoneResponse ->
        transactionDataProvider.runAsTransaction {
            // If this organization is not cached for the workspace, nothing is changed locally.
            val localOrganization = organizationDataBaseRepository.getLocalOrganization(organizationId, workspaceId) ?: return@runAsTransaction null

            val mappedLocalOrganization = organizationItemMapper.mapEntityToDomain(localOrganization)

            // The copy keeps the stored phones in order and appends the new one, so two stored
            // phones become three.
            val newPhones = mappedLocalOrganization.phones.toMutableList()

            newPhones.add(
                PhoneItemModel(
                    id = phoneResponse.id,
                    phone = phoneResponse.phone
                )
            )

            // A missing page falls back to 0 on the rewritten row.
            val mappedOrganizationEntity = organizationItemMapper.mapDomainToEntity(
                page = localOrganization.page ?: 0,
                model = mappedLocalOrganization.copy(
                    phones = newPhones
                )
            )

            organizationDataBaseRepository.upsertOrganization(mappedOrganizationEntity)
        }
    }

    return response.success == true
}
