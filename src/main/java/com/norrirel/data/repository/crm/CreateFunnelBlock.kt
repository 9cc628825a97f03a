package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.funnel.CreateFunnelResponse
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper

internal class CreateFunnelBlock(
    private val repository: FunnelManagerRepositoryImpl,
    private val workspaceId: Long,
) {
    suspend operator fun invoke(response: CreateFunnelResponse): Pair<Boolean, String> {
        // Without data nothing is saved or made current, but the success flag and reason (empty when
        // missing) are still returned.
        val data = response.data ?: return Pair(response.success == true, response.reason.orEmpty())

        val item = repository.funnelItemMapper.mapResponseToEntity(
            workspaceId = workspaceId,
            isFavorite = false,
            data
        )

        // The funnel is saved locally before it becomes the current one in storage.
        repository.funnelDataBaseRepository.saveFunnel(workspaceId, item)

        // Make the newly created funnel the current one in storage
        repository.setStorageFunnelId(item.id)
        // Storage gets an empty name when the mapped item has none.
        repository.setStorageFunnelName(item.name ?: "")
        repository.setStorageFunnelAvatar(data.avatar?.let { AvatarObjectBaseMapper().mapResponseToDomain(it) })
        repository.setStorageFunnelIsPrivate(item.private == true)

        return Pair(response.success == true, response.reason.orEmpty())
    }
}
