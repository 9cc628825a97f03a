/*
 * Drops one phone from a cached organization: entity to domain model, filter, back to entity,
 * upsert; run in a transaction after a successful delete.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.AppDatabase

internal suspend fun OrganizationManagerRepositoryImpl.deletePhoneInTransaction(
    database: AppDatabase,
    workspaceId: Long,
    organizationId: String,
    phoneId: String
) {
    // No cached organization means nothing is written.
    val organizationEntity = organizationDataBaseRepository.getLocalOrganization(organizationId, workspaceId) ?: return
    val organizationModel = organizationItemMapper.mapEntityToDomain(organizationEntity)

    val newPhones = organizationModel.phones.toMutableList().apply {
        removeAll { it.id == phoneId }
    }

    val updatedModel = organizationModel.copy(phones = newPhones)
    // A null page is stored as 0.
    val updatedEntity = organizationItemMapper.mapDomainToEntity(organizationEntity.page ?: 0, updatedModel)
    organizationDataBaseRepository.upsertOrganization(updatedEntity)
}
