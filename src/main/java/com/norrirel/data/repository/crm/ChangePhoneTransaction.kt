/*
 * Applies a server-confirmed phone change to the locally cached contact by loading its entity,
 * mapping it to the domain model, replacing one number and mapping it back for an upsert.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.network.models.crm.contacts.PhoneItemResponse
import com.norrirel.domain.models.crm.contact.PhoneItemModel

internal class ChangePhoneTransaction(
    private val repository: ContactManagerRepositoryImpl,
    private val contactId: String,
    private val workspaceId: Long,
    private val phoneId: String,
    private val phoneResponse: PhoneItemResponse
) {

    suspend operator fun invoke(database: AppDatabase) {
        // When no contact is stored for this id and workspace, nothing is updated.
        repository.contactDataBaseRepository.getLocalContact(contactId, workspaceId)?.let {
            val mappedToDomain  = repository.contactItemMapper.mapEntityToDomain(it)

            // Only the phone whose id equals phoneId changes; it keeps its id and takes the number
            // from the response, so phones [p, q] with phoneId q become [p, q'].
            val newPhones = mappedToDomain.phones.map { phoneItemModel ->
                if (phoneId == phoneItemModel.id) {
                    PhoneItemModel(
                        phoneItemModel.id,
                        phoneResponse.phone
                    )
                } else {
                    phoneItemModel
                }
            }

            // Reuses the entity's stored page, or 0 when it has none, so the contact keeps its
            // place in the paged list.
            repository.contactDataBaseRepository.upsertContact(
                contact = repository.contactItemMapper.mapDomainToEntity(
                    page = it.page ?: 0,
                    model = mappedToDomain.copy(phones = newPhones)
                )
            )
        }
    }
}
