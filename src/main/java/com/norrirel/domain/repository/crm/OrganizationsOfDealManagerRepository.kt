/*
 * Declares storage of deal-to-organization links: bulk upsert, removal by deal id, and a full
 * clear that reports a Boolean.
 */
package com.norrirel.domain.repository.crm

import com.norrirel.domain.models.crm.deal.OrganizationsOfDealItemModel

interface OrganizationsOfDealManagerRepository {
    suspend fun upsertOrganizationsOfDeals(items: List<OrganizationsOfDealItemModel>)
    suspend fun deleteOrganizationsOfDeal(dealId: String)

    suspend fun clearStorage(): Boolean
}
