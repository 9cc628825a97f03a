package com.norrirel.core.database.dao.crm

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.norrirel.core.database.models.DealDBItemModel
import com.norrirel.core.database.models.DealItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DealDao {
    /**
     * Deals come back oldest first by date_add, and the Flow emits again whenever the deal table
     * changes.
     */
    @Query("SELECT * FROM deal WHERE statusId = :funnelId AND workspaceId = :workspaceId ORDER BY date_add ASC")
    fun getDeals(funnelId: String, workspaceId: Long): Flow<List<DealDBItemModel>>

    @Transaction
    @Query("SELECT * FROM deal WHERE deal_id = :dealId AND workspaceId = :workspaceId")
    fun getDeal(dealId: String, workspaceId: Long): Flow<DealDBItemModel>

    /**
     * In SQL a null workspaceId never matches, so the result is then null. A missing deal also
     * gives null.
     */
    @Query("SELECT assignees FROM deal WHERE deal_id = :dealId AND workspaceId = :workspaceId")
    suspend fun getAssigneesByDealId(dealId: String, workspaceId: Long?): String?

    @Query("SELECT statusId FROM deal WHERE deal_id = :dealId AND workspaceId = :workspaceId")
    fun getStatusDeal(dealId: String, workspaceId: Long): Flow<String>

    @Query("UPDATE deal SET statusId = :statusId WHERE deal_id = :dealId AND workspaceId = :workspaceId")
    suspend fun updateStatusIdByDeal(workspaceId: Long, dealId: String, statusId: String)

    /**
     * Status and funnel change in one statement, so a reader never sees one updated without the
     * other.
     */
    @Query("UPDATE deal SET statusId = :statusId, funnelId = :funnelId WHERE deal_id = :dealId AND workspaceId = :workspaceId")
    suspend fun updateFunnelIdByDeal(workspaceId: Long, dealId: String, funnelId: String, statusId: String)

    @Query("UPDATE deal SET amount = :amount WHERE workspaceId = :workspaceId AND deal_id = :dealId")
    suspend fun updateDealAmount(workspaceId: Long, dealId: String, amount: Float?)

    @Query("DELETE FROM deal WHERE deal_id = :dealId AND workspaceId = :workspaceId")
    suspend fun deleteDeal(dealId: String, workspaceId: Long)

    @Query("DELETE FROM deal WHERE statusId = :statusesId AND workspaceId = :workspaceId")
    suspend fun deleteDealsByStatusesId(statusesId: String, workspaceId: Long)

    @Query("DELETE FROM deal WHERE workspaceId = :workspaceId")
    suspend fun deleteDealsByWorkspaceId(workspaceId: Long)

    /**
     * As with the read above, a null workspaceId updates no row.
     */
    @Query("UPDATE deal SET assignees = :assignees WHERE workspaceId = :workspaceId AND deal_id = :dealId")
    suspend fun updateAssigneeByDealId(assignees: String?, dealId: String, workspaceId: Long?)

    @Query("UPDATE deal SET assignees = :assignees WHERE workspaceId = :workspaceId AND deal_id = :dealId")
    suspend fun updateExecutor(workspaceId: Long, dealId: String, assignees: String)

    @Upsert
    suspend fun upsertDeal(item: DealItemEntity)

    @Upsert
    suspend fun upsertDeals(list: List<DealItemEntity>)

    @Query("UPDATE deal SET title = :title WHERE workspaceId = :workspaceId AND deal_id = :dealId")
    suspend fun updateDealTitle(workspaceId: Long, dealId: String, title: String)

    @Update
    suspend fun updateDealTitle(item: DealItemEntity)

    @Query("UPDATE deal SET winStatus = :winStatus WHERE workspaceId = :workspaceId AND deal_id = :dealId")
    suspend fun updateDealWinStatus(workspaceId: Long, dealId: String, winStatus: String)

    @Query("UPDATE deal SET statusId = :statusId WHERE workspaceId = :workspaceId AND deal_id = :dealId")
    suspend fun updateDealStatus(dealId: String, workspaceId: Long, statusId: String)

    /**
     * The delete and the write share one transaction, so observers never see the deal missing in
     * between.
     */
    @Transaction
    suspend fun saveDeal(workspaceId: Long, deal: DealItemEntity) {
        deleteDeal(deal.deal_id, workspaceId)
        upsertDeal(deal)
    }

    /**
     * Replaces every deal of one status. Deals not in the list are removed, and an empty list
     * clears the status.
     */
    @Transaction
    suspend fun saveDeals(statusesId: String, workspaceId: Long, deals: List<DealItemEntity>) {
        deleteDealsByStatusesId(statusesId, workspaceId)
        upsertDeals(deals)
    }

    /**
     * Clears deals of every workspace, not just one.
     */
    @Query("DELETE FROM deal")
    suspend fun deleteAllDeals()
}
