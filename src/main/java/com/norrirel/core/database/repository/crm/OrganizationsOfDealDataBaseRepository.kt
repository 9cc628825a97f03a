/*
 * Forwards writes of OrganizationsOfDealItemEntity records straight to OrganizationsOfDealDao, and
 * nothing is read back here. Deletes come at three widths: one organization of a deal, every
 * organization of one deal, or all records with no filter.
 */
package com.norrirel.core.database.repository.crm

import com.norrirel.core.database.dao.crm.OrganizationsOfDealDao
import com.norrirel.core.database.models.OrganizationsOfDealItemEntity
import javax.inject.Inject

class OrganizationsOfDealDataBaseRepository @Inject constructor(
    private val organizationsOfDealDao: OrganizationsOfDealDao
) {
    suspend fun upsertOrganizationOfDeal(organization: OrganizationsOfDealItemEntity) {
        organizationsOfDealDao.upsertOrganizationOfDeal(organization)
    }
    suspend fun upsertOrganizationsOfDeals(organizations: List<OrganizationsOfDealItemEntity>) {
        organizationsOfDealDao.upsertOrganizationsOfDeals(organizations)
    }
    /**
     * Both ids are passed, so only that one deal and organization pair goes to the DAO, not every
     * organization of the deal.
     */
    suspend fun deleteOrganizationByDealId(dealId: String, organizationId: String) {
        organizationsOfDealDao.deleteOrganizationByDealId(dealId, organizationId)
    }
    suspend fun deleteOrganizationsOfDeal(dealId: String) {
        organizationsOfDealDao.deleteOrganizationsOfDeal(dealId)
    }
    suspend fun deleteAllOrganizationsOfDeal() {
        organizationsOfDealDao.deleteAllOrganizationsOfDeal()
    }
}
