/*
 * Reads and writes rows of the deals table through Room, and every query except deleteAllDeals is
 * limited to one workspace_id. Reads return Flows that emit again whenever the table changes.
 * Single-column updates change one field of one deal. The two save methods delete and then upsert
 * inside one transaction, so a failure in the upsert rolls the delete back.
 */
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
     * Filters on status_id, not funnel_id, so the funnelId argument has to hold a status id; the
     * deal with the oldest updated_at comes first.
     */
    @Query("SELECT * FROM deals WHERE status_id = :funnelId AND workspace_id = :workspaceId ORDER BY updated_at ASC")
    fun getDeals(funnelId: String, workspaceId: Long): Flow<List<DealDBItemModel>>

    @Transaction
    @Query("SELECT * FROM deals WHERE deal_id = :dealId AND workspace_id = :workspaceId")
    fun getDeal(dealId: String, workspaceId: Long): Flow<DealDBItemModel>

    /**
     * Assignees are kept in one text column; null comes back when no row matches the deal and
     * workspace.
     */
    @Query("SELECT assignees FROM deals WHERE deal_id = :dealId AND workspace_id = :workspaceId")
    suspend fun getAssigneesByDealId(dealId: String?, workspaceId: Long?): String?

    @Query("SELECT status_id FROM deals WHERE deal_id = :dealId AND workspace_id = :workspaceId")
    fun getStatusDeal(dealId: String, workspaceId: Long): Flow<String>

    @Query("UPDATE deals SET status_id = :statusId WHERE deal_id = :dealId AND workspace_id = :workspaceId")
    suspend fun updateStatusIdByDeal(workspaceId: Long, dealId: String?, statusId: String?)

    /**
     * Status and funnel change in one statement, so a deal never holds the new funnel with the old
     * status.
     */
    @Query("UPDATE deals SET status_id = :statusId, funnel_id = :funnelId WHERE deal_id = :dealId AND workspace_id = :workspaceId")
    suspend fun updateFunnelIdByDeal(workspaceId: Long, dealId: String?, funnelId: String?, statusId: String?)

    @Query("UPDATE deals SET amount = :amount WHERE workspace_id = :workspaceId AND deal_id = :dealId")
    suspend fun updateDealAmount(workspaceId: Long, dealId: String?, amount: Float?)

    @Query("DELETE FROM deals WHERE deal_id = :dealId AND workspace_id = :workspaceId")
    suspend fun deleteDeal(dealId: String?, workspaceId: Long)

    @Query("DELETE FROM deals WHERE status_id = :statusesId AND workspace_id = :workspaceId")
    suspend fun deleteDealsByStatusesId(statusesId: String?, workspaceId: Long)

    @Query("DELETE FROM deals WHERE workspace_id = :workspaceId")
    suspend fun deleteDealsByWorkspaceId(workspaceId: Long)

    @Query("UPDATE deals SET assignees = :assignees WHERE workspace_id = :workspaceId AND deal_id = :dealId")
    suspend fun updateAssigneeByDealId(assignees: String?, dealId: String?, workspaceId: Long?)

    /**
     * Runs the same statement as updateAssigneeByDealId; only the order and nullability of the
     * arguments differ.
     */
    @Query("UPDATE deals SET assignees = :assignees WHERE workspace_id = :workspaceId AND deal_id = :dealId")
    suspend fun updateExecutor(workspaceId: Long, dealId: String?, assignees: String?)

    @Upsert
    suspend fun upsertDeal(item: DealItemEntity)

    @Upsert
    suspend fun upsertDeals(list: List<DealItemEntity>)

    @Query("UPDATE deals SET title = :title WHERE workspace_id = :workspaceId AND deal_id = :dealId")
    suspend fun updateDealTitle(workspaceId: Long, dealId: String?, title: String?)

    /**
     * Matches by the entity's primary key and writes every column, not only the title; a row that
     * does not exist is skipped without error.
     */
    @Update
    suspend fun updateDealTitle(item: DealItemEntity)

    @Query("UPDATE deals SET win_status = :winStatus WHERE workspace_id = :workspaceId AND deal_id = :dealId")
    suspend fun updateDealWinStatus(workspaceId: Long, dealId: String?, winStatus: String?)

    @Query("UPDATE deals SET status_id = :statusId WHERE workspace_id = :workspaceId AND deal_id = :dealId")
    suspend fun updateDealStatus(dealId: String?, workspaceId: Long, statusId: String?)

    @Transaction
    suspend fun saveDeal(workspaceId: Long, deal: DealItemEntity) {
        deleteDeal(deal.deal_id, workspaceId)
        upsertDeal(deal)
    }

    @Transaction
    suspend fun saveDeals(statusesId: String?, workspaceId: Long, deals: List<DealItemEntity>) {
        deleteDealsByStatusesId(statusesId, workspaceId)
        upsertDeals(deals)
    }

    /**
     * Clears the deals of every workspace.
     */
    @Query("DELETE FROM deals")
    suspend fun deleteAllDeals()
}
