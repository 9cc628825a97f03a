/*
 * Appends the phone from a server response to the locally stored contact within one transaction
 * and returns the response's success flag, treating null as false.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.contacts.PhoneResponse
import com.norrirel.domain.models.crm.contact.PhoneItemModel

suspend fun ContactManagerRepositoryImpl.addPhoneToContact(
        response: PhoneResponse,
        contactId: String,
        workspaceId: Long
    ): Boolean {
        // Without a phone in the response, no local change happens, but the success flag is still
        // returned.
        response.phone?.let { phone ->
            transactionDataProvider.runAsTransaction {
                // If the contact is not stored locally for this workspace, the transaction writes
                // nothing.
                contactDataBaseRepository.getLocalContact(contactId, workspaceId)
                    ?.let { contactEntity ->
                        contactItemMapper.mapEntityToDomain(contactEntity).let { contactModel ->
                            contactModel.phones.toMutableList().apply {
                                add(
                                    PhoneItemModel(phone.id, phone.phone)
                                )
                            }.let { phones ->
                                contactItemMapper.mapDomainToEntity(
                                    contactEntity.page ?: 0,
                                    contactModel.copy(phones = phones)
                                )
                            }
                        }.let {
                            // Upserts the rebuilt entity, whose page comes from the stored one, or
                            // 0 when it has none.
                            contactDataBaseRepository.upsertContact(it)
                        }
                    }
            }
        }

        return response.success ?: false
    }
