/*
 * Builds a suspend callback that copies a server-confirmed email change into the locally cached
 * organization. It reads, edits and upserts the organization inside one transaction and reports
 * whether the response carried an email.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.contacts.EmailResponse
import com.norrirel.domain.models.crm.contact.EmailItemModel

fun OrganizationManagerRepositoryImpl.changeEmailResult(
    organizationId: String,
    workspaceId: Long,
    emailId: String
): suspend (EmailResponse) -> Boolean {
    return { response ->
        response.email?.let { networkData ->
            transactionDataProvider.runAsTransaction {
                // A missing cached organization skips the write entirely.
                organizationDataBaseRepository.getLocalOrganization(
                    organizationId = organizationId,
                    workspaceId = workspaceId
                )?.let { organizationEntity ->
                    val organization = organizationItemMapper.mapEntityToDomain(organizationEntity)
                    // Emails keep their order, and only the entry whose id equals emailId takes
                    // the returned address. For example, with ids [a, b] and emailId b, only the
                    // second changes.
                    val updatedOrganization = organization.copy(emails = organization.emails.map { emailItem ->
                        if (emailId == emailItem.id) {
                            EmailItemModel(
                                id = emailItem.id,
                                email = networkData.email
                            )
                        } else {
                            emailItem
                        }
                    })
                    // Page defaults to 0 when the stored entity has none.
                    val entity = organizationItemMapper.mapDomainToEntity(
                        page = organizationEntity.page ?: 0,
                        model = updatedOrganization
                    )
                    organizationDataBaseRepository.upsertOrganization(entity)
                }
            }
        }
        // The result depends only on the response, not on whether a local row was updated.
        response.email != null
    }
}
