/*
 * Appends an email from a creation reply to the cached organization's email list, re-saving the
 * local record within one runAsTransaction block when the reply carries an email.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.contacts.EmailResponse
import com.norrirel.domain.models.crm.contact.EmailItemModel

internal suspend fun OrganizationManagerRepositoryImpl.createEmail(
    organizationId: String,
    workspaceId: Long,
    response: EmailResponse
): Boolean {

    response.email?.let { email ->
        transactionDataProvider.runAsTransaction {
            val entityModel = organizationDataBaseRepository.getLocalOrganization(
                organizationId = organizationId, workspaceId = workspaceId
            ) ?: return@runAsTransaction

            val model = organizationItemMapper.mapEntityToDomain(entityModel)

            val emails = model.emails.toMutableList()
            // No duplicate-id check; entries are added last.
            emails.add(
                EmailItemModel(
                    id = email.id,
                    email = email.email
                )
            )

            organizationDataBaseRepository.upsertOrganization(
                organizationItemMapper.mapDomainToEntity(page = entityModel.page ?: 0, model = model.copy(
                    emails = emails
                ))
            )
        }
    }

    // Depends only on the success flag, not on whether an email was stored.
    return response.success == true
}
