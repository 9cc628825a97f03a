/*
 * After a bookmark request, runs the local database bookmark update for this workspace and funnel
 * even on failure, then returns true only for an explicit success flag.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse

internal class BookmarkFunnelBlock(
    private val repository: FunnelManagerRepositoryImpl,
    private val workspaceId: Long,
    private val funnelId: String,
) {
    suspend operator fun invoke(response: BaseResponse): Boolean {
        repository.funnelDataBaseRepository.updateBookmarkFunnel(workspaceId, funnelId)
        return response.success == true
    }
}
