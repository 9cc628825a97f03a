package com.norrirel.data.repository.workspace

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow over [WorkspaceAvatarFlowCollector].
 */
class StorageWorkspaceAvatarFlow<T>(
    private val upstream: Flow<T>
) : Flow<AvatarObjectBaseModel?> {
    /**
     * Each collect subscribes to upstream again and wraps the downstream collector in a new
     * WorkspaceAvatarFlowCollector.
     */
    override suspend fun collect(collector: FlowCollector<AvatarObjectBaseModel?>) {
        upstream.collect(WorkspaceAvatarFlowCollector(collector))
    }
}
