/*
 * Gives callers one injected object for stored funnel statuses, forwarding each call with its
 * arguments unchanged to FunnelStatusesDao and returning the DAO's result untouched. Suspend
 * methods do a single read or write. Flow methods hand back the DAO's stream for callers to
 * collect. Every method except deleteAllFunnelStatuses takes a workspace id. Status and funnel ids
 * are strings, and workspace ids are Longs.
 */
package com.norrirel.core.database.repository.crm

import com.norrirel.core.database.dao.crm.FunnelStatusesDao
import com.norrirel.core.database.models.FunnelStatusesItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FunnelStatusesDataBaseRepository @Inject constructor(
    private val funnelStatusesDao: FunnelStatusesDao
) {
    suspend fun saveFunnelStatuses(
        funnelId: String,
        workspaceId: Long,
        statuses: List<FunnelStatusesItemEntity>
    ) {
        funnelStatusesDao.saveFunnelStatuses(funnelId, workspaceId, statuses)
    }

    suspend fun saveFunnelStatus(
        workspaceId: Long,
        status: FunnelStatusesItemEntity
    ) {
        funnelStatusesDao.saveFunnelStatus(workspaceId, status)
    }

    fun getDefaultFunnelStatuses(
        funnelId: String,
        workspaceId: Long,
    ): Flow<FunnelStatusesItemEntity?> {
        // This method does not suspend and returns the Flow at once. Emitted values are nullable,
        // so collectors must handle a missing default status.
        return funnelStatusesDao.getDefaultFunnelStatuses(funnelId, workspaceId)
    }

    suspend fun getMaxPositionStatuses(
        workspaceId: Long
    ): Int? {
        // No funnel id is passed, so the DAO only sees the workspace. Callers must handle a null
        // result before using it as a position.
        return funnelStatusesDao.getMaxPositionStatuses(workspaceId)
    }

    suspend fun getPositionStatus(
        statusId: String,
        workspaceId: Long
    ): Int? {
        return funnelStatusesDao.getPositionStatus(statusId, workspaceId)
    }

    suspend fun getFunnelStatus(
        statusId: String,
        workspaceId: Long
    ): FunnelStatusesItemEntity? {
        return funnelStatusesDao.getFunnelStatus(statusId, workspaceId)
    }

    fun getFlowFunnelStatuses(
        funnelId: String,
        workspaceId: Long
    ): Flow<List<FunnelStatusesItemEntity>> {
        return funnelStatusesDao.getFlowFunnelStatuses(funnelId, workspaceId)
    }

    fun getFlowAllFunnelStatuses(workspaceId: Long): Flow<List<FunnelStatusesItemEntity>> {
        return funnelStatusesDao.getFlowAllFunnelStatuses(workspaceId)
    }

    suspend fun updateFunnelStatus(workspaceId: Long, statusId: String, name: String) {
        funnelStatusesDao.updateFunnelStatus(workspaceId, statusId, name)
    }

    /**
     * Unlike deleteFunnelStatus, this takes no arguments, so no workspace or status id narrows
     * what the DAO is asked to delete.
     */
    suspend fun deleteAllFunnelStatuses() {
        funnelStatusesDao.deleteAllFunnelStatuses()
    }

    suspend fun deleteFunnelStatus(statusId: String, workspaceId: Long) {
        funnelStatusesDao.deleteFunnelStatus(statusId, workspaceId)
    }
}
