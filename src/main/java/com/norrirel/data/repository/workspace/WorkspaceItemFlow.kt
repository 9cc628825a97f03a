/*
 * A cold flow that turns nullable workspace entities from upstream into nullable domain models
 * through WorkspaceItemCollector.
 */
package com.norrirel.data.repository.workspace

import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow over [WorkspaceItemCollector].
 */
class WorkspaceItemFlow<T>(
    private val upstream: Flow<T>,
    private val repository: WorkspaceManagerRepositoryImpl
) : Flow<WorkspaceItemModel?> {
    /**
     * Each collection starts a fresh upstream collection with its own wrapper.
     */
    override suspend fun collect(collector: FlowCollector<WorkspaceItemModel?>) {
        upstream.collect(WorkspaceItemCollector(collector, repository))
    }
}
