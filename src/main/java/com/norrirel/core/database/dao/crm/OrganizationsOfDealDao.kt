/*
 * Room data access for the organization_of_deal link table, which pairs organization ids with deal
 * ids. Links are upserted singly or in bulk, and removed per pair, per deal or all together.
 */
package com.norrirel.core.database.dao.crm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norrirel.core.database.models.OrganizationsOfDealItemEntity

@Dao
abstract class OrganizationsOfDealDao {
    /**
     * Replaces an existing link with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertOrganizationOfDeal(item: OrganizationsOfDealItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertOrganizationsOfDeals(list: List<OrganizationsOfDealItemEntity>)

    /**
     * Each IN gets a single bound string, so it acts as equality. Note that dealId comes first in
     * the signature.
     */
    @Query("DELETE FROM organization_of_deal WHERE organization_id IN (:organizationId) AND deal_id IN (:dealId)")
    abstract suspend fun deleteOrganizationByDealId(dealId: String, organizationId: String)

    /**
     * Removes every organization link of that deal.
     */
    @Query("DELETE FROM organization_of_deal WHERE deal_id IN (:dealId)")
    abstract suspend fun deleteOrganizationsOfDeal(dealId: String)

    /**
     * Empties the whole table.
     */
    @Query("DELETE FROM organization_of_deal")
    abstract suspend fun deleteAllOrganizationsOfDeal()
}
