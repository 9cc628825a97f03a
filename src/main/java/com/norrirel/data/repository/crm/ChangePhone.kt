/*
 * Applies a phone-change reply to the cached organization: if the reply holds a phone, the stored
 * record is read, the entry with the given id gets the new number, and the record is re-saved
 * within one runAsTransaction block.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.contacts.PhoneResponse
import com.norrirel.domain.models.crm.contact.PhoneItemModel

internal suspend fun OrganizationManagerRepositoryImpl.changePhone(
    organizationId: String,
    workspaceId: Long,
    phoneId: String,
    response: PhoneResponse
): Boolean {

    response.phone?.let { phone ->
        transactionDataProvider.runAsTransaction {
            val entityModel = organizationDataBaseRepository.getLocalOrganization(
                organizationId = organizationId,
                workspaceId = workspaceId
            ) ?: return@runAsTransaction

            val model = organizationItemMapper.mapEntityToDomain(entityModel)
            val newModel = model.phones.map {
                if (phoneId == it.id) {
                    PhoneItemModel(
                        id = it.id,
                        phone = phone.phone
                    )
                } else {
                    it
                }
            }

            organizationDataBaseRepository.upsertOrganization(
                organizationItemMapper.mapDomainToEntity(
                    page = entityModel.page ?: 0,
                    model.copy(
                        phones = newModel
                    )
                )
            )
        }
    }

    // True whenever the reply held a phone, even when no local record changed.
    return response.phone != null
}
