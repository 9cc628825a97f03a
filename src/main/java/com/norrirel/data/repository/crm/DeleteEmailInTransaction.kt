/*
 * Drops one email from a cached organization: entity to domain model, filter, back to entity,
 * upsert; run in a transaction after a successful delete.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.AppDatabase

internal suspend fun OrganizationManagerRepositoryImpl.deleteEmailInTransaction(
    database: AppDatabase,
    workspaceId: Long,
    organizationId: String,
    emailId: String
) {
    // No cached organization means nothing is written.
    val organizationEntity = organizationDataBaseRepository.getLocalOrganization(organizationId, workspaceId) ?: return
    val organizationModel = organizationItemMapper.mapEntityToDomain(organizationEntity)

    val newEmails = organizationModel.emails.toMutableList().apply {
        removeAll { it.id == emailId }
    }

    val updatedModel = organizationModel.copy(emails = newEmails)
    // A null page is stored as 0.
    val updatedEntity = organizationItemMapper.mapDomainToEntity(organizationEntity.page ?: 0, updatedModel)
    organizationDataBaseRepository.upsertOrganization(updatedEntity)
}
