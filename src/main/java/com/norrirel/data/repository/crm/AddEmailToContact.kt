/*
 * Mirrors a server's add-email result into the locally stored contact within one transaction, then
 * returns the response's success flag, with null counting as false.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.contacts.EmailResponse
import com.norrirel.domain.models.crm.contact.EmailItemModel

suspend fun ContactManagerRepositoryImpl.addEmailToContact(
        response: EmailResponse,
        contactId: String,
        workspaceId: Long
    ): Boolean {
        // A response without an email skips the local write, but the success flag is still
        // returned below.
        response.email?.let { email ->
            transactionDataProvider.runAsTransaction {
                // If no contact is stored for this id and workspace, nothing is written.
                contactDataBaseRepository.getLocalContact(contactId, workspaceId)
                    ?.let { contactEntity ->
                        contactItemMapper.mapEntityToDomain(contactEntity).let { contactModel ->
                            contactModel.emails.toMutableList().apply {
                                add(EmailItemModel(email.id, email.email))
                            }.let { emails ->
                                contactItemMapper.mapDomainToEntity(
                                    contactEntity.page ?: 0,
                                    contactModel.copy(emails = emails)
                                )
                            }
                        }.let {
                            // Saves the contact with the new email after the existing ones,
                            // keeping its stored page, or 0 when it has none.
                            contactDataBaseRepository.upsertContact(it)
                        }
                    }
            }
        }
        return response.success ?: false
    }
