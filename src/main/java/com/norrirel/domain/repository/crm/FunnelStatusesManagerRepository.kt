/*
 * Describes statuses within funnels: streams of one funnel's statuses, all statuses in a
 * workspace, a default status, single lookups, remote refresh, and create, rename, delete and
 * reorder. Edits are suspend calls returning BaseResult. changePositionStatus instead returns a
 * Flow of DeprecatedBaseResult.
 */
package com.norrirel.domain.repository.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import kotlinx.coroutines.flow.Flow

interface FunnelStatusesManagerRepository {
    /**
     * Emits null when the funnel has no default status.
     */
    fun getDefaultFunnelStatuses(workspaceId: Long, funnelId: String): Flow<FunnelStatusesItemModel?>

    fun getFlowFunnelStatuses(workspaceId: Long, funnelId: String): Flow<List<FunnelStatusesItemModel>>

    /**
     * Spans all funnels in the workspace, unlike getFlowFunnelStatuses.
     */
    fun getFlowAllFunnelStatuses(workspaceId: Long): Flow<List<FunnelStatusesItemModel>>

    /**
     * Looked up by statusId and workspace only; returns null when the status is missing.
     */
    suspend fun getFunnelStatus(workspaceId: Long, statusId: String): FunnelStatusesItemModel?

    suspend fun getRemoteFunnelStatuses(workspaceId: Long, funnelId: String): BaseResult<Boolean>

    suspend fun deleteFunnelStatus(statusId: String, workspaceId: Long): BaseResult<Boolean>

    /**
     * Renames a status; funnelId is required alongside statusId.
     */
    suspend fun updateFunnelStatus(
        statusId: String,
        funnelId: String,
        workspaceId: Long,
        name: String
    ): BaseResult<Boolean>

    suspend fun createFunnelStatus(
        workspaceId: Long,
        funnelId: String,
        name: String
    ): BaseResult<Boolean>

    /**
     * previousStatusId is non-null, so the caller must always name a neighbouring status, and the
     * outcome arrives only through collecting the Flow.
     */
    fun changePositionStatus(
        statusId: String,
        previousStatusId: String,
        workspaceId: Long,
    ): Flow<DeprecatedBaseResult<Boolean>>
}
