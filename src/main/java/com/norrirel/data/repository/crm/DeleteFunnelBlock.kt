/*
 * Applies a funnel deletion locally: clears the stored current-funnel id, name, avatar and privacy
 * when they point at the deleted funnel, removes it from the database, and returns the success
 * flag.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse

internal class DeleteFunnelBlock(
    private val repository: FunnelManagerRepositoryImpl,
    private val funnelId: String,
    private val workspaceId: Long,
) {

    suspend operator fun invoke(response: BaseResponse): Boolean {
        // Clear the stored current funnel if it is the one being deleted
        if (repository.funnelDataStore.getFunnelId() == funnelId) {
            repository.funnelDataStore.setFunnelId("")
            repository.funnelDataStore.setFunnelName("")
            repository.funnelDataStore.setFunnelAvatar("")
            repository.funnelDataStore.setFunnelIsPrivate(false)
        }

        // Runs regardless of the response, so a failed request still removes the local copy.
        repository.funnelDataBaseRepository.deleteFunnel(funnelId = funnelId, workspaceId)

        return response.success == true
    }
}
