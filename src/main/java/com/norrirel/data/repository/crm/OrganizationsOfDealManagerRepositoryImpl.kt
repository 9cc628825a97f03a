/*
 * Bridges deal-organization links between the domain layer and the local database. Upserts run
 * each domain item through the mapper to get an entity, while the delete calls forward a deal id,
 * or nothing, straight to the database repository. The class keeps no state of its own, and as a
 * singleton it shares one mapper and one database repository across all callers.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.repository.crm.OrganizationsOfDealDataBaseRepository
import com.norrirel.data.mapper.crm.organizationOfDeal.OrganizationsOfDealItemMapper
import com.norrirel.domain.models.crm.deal.OrganizationsOfDealItemModel
import com.norrirel.domain.repository.crm.OrganizationsOfDealManagerRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrganizationsOfDealManagerRepositoryImpl @Inject constructor(
    val organizationsOfDealItemMapper: OrganizationsOfDealItemMapper,
    val organizationsOfDealDataBaseRepository: OrganizationsOfDealDataBaseRepository
): OrganizationsOfDealManagerRepository {
    /**
     * The whole list is mapped first and then handed over in one upsert call, so an empty list
     * still reaches the database repository.
     */
    override suspend fun upsertOrganizationsOfDeals(items: List<OrganizationsOfDealItemModel>) {
        organizationsOfDealDataBaseRepository.upsertOrganizationsOfDeals(items.map {
            organizationsOfDealItemMapper.mapToEntity(it)
        })
    }

    override suspend fun deleteOrganizationsOfDeal(dealId: String) {
        organizationsOfDealDataBaseRepository.deleteOrganizationsOfDeal(dealId)
    }

    /**
     * Returns true once the delete-all call finishes without throwing, since nothing from that
     * call is checked.
     */
    override suspend fun clearStorage(): Boolean {
        organizationsOfDealDataBaseRepository.deleteAllOrganizationsOfDeal()
        return true
    }
}
