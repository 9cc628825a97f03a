/*
 * Keeps an ordered list of deal rows in deals_for_status for each workspace and status, ordered by
 * the position column. The paging query reads one status in position order. increasePosition and
 * dicrementPosition shift every row at or after a given position to open or close a gap. The move
 * steps are not wrapped in one transaction here, so callers must run the shift, the update or
 * delete, and the upsert in the right order themselves.
 */
package com.norrirel.core.database.dao.crm

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.norrirel.core.database.models.crm.deals.DealsForStatusEmbeddedBaseModel
import com.norrirel.core.database.models.crm.deals.DealsForStatusFunnelEntity

@Dao
interface DealsForStatusFunnelDao {

    /**
     * Room invalidates this PagingSource when the table changes, so a reorder refreshes the paged
     * list.
     */
    @Transaction
    @Query("SELECT * FROM deals_for_status WHERE workspace_id = :workspaceId AND status_id = :statusId ORDER BY position ASC")
    fun pagingDealsForStatus(statusId: String?, workspaceId: Long): PagingSource<Int, DealsForStatusEmbeddedBaseModel>

    @Transaction
    @Query("SELECT * FROM deals_for_status WHERE workspace_id = :workspaceId AND deal_id = :dealId")
    suspend fun getDealForFunnel(dealId: String?, workspaceId: Long?): DealsForStatusFunnelEntity?

    @Transaction
    @Query("SELECT * FROM deals_for_status WHERE workspace_id = :workspaceId AND position = :position AND status_id = :statusId")
    suspend fun getDealByPositionForFunnel(
        position: Long?,
        statusId: String?,
        workspaceId: Long?
    ): DealsForStatusFunnelEntity?

    @Query("UPDATE deals_for_status SET position = :position WHERE workspace_id = :workspaceId AND deal_id = :dealId AND status_id = :statusId")
    suspend fun updatePositionDealForFunnel(
        position: Long?,
        dealId: String?,
        statusId: String,
        workspaceId: Long?
    )

    /**
     * Moves the row to another status but keeps its position value; the position methods renumber
     * rows separately.
     */
    @Query("UPDATE deals_for_status SET status_id = :statusId WHERE workspace_id = :workspaceId AND deal_id = :dealId")
    suspend fun updateStatusDealForFunnel(
        dealId: String,
        statusId: String,
        workspaceId: Long?,
    )

    @Query("DELETE FROM deals_for_status WHERE workspace_id = :workspaceId AND status_id = :statusId")
    suspend fun deleteAll(statusId: String?, workspaceId: Long)

    @Query("DELETE FROM deals_for_status WHERE workspace_id = :workspaceId AND deal_id = :dealId AND status_id = :statusId")
    suspend fun deleteDealForFunnel(dealId: String, statusId: String?, workspaceId: Long?)

    @Query("SELECT MAX(position) FROM deals_for_status WHERE workspace_id = :workspaceId AND status_id = :statusId")
    suspend fun getMaxPositionDealsForStatus(statusId: String?, workspaceId: Long): Long

    /**
     * Opens a slot. With positions 0,1,2,3 and position 2, the rows become 0,1,3,4, so a new row
     * can then be upserted at 2.
     */
    @Query("UPDATE deals_for_status SET position = position + 1 WHERE workspace_id = :workspaceId AND status_id = :statusId AND position >= :position")
    suspend fun increasePosition(workspaceId: Long, statusId: String?, position: Long)

    /**
     * Closes a gap, but the row at the given position also moves down, so it must be deleted or
     * moved first. After removing 2 from 0..4, rows 3 and 4 become 2 and 3.
     */
    @Query("UPDATE deals_for_status SET position = position - 1 WHERE workspace_id = :workspaceId AND status_id = :statusId AND position >= :position")
    suspend fun dicrementPosition(workspaceId: Long, statusId: String?, position: Long)

    @Upsert
    suspend fun upsertDealForStatus(item: DealsForStatusFunnelEntity)

    @Upsert
    suspend fun upsertDealsForStatus(items: List<DealsForStatusFunnelEntity>)
}
