/*
 * A cold flow that passes upstream entity lists on as domain model lists through
 * WorkspaceEntityListCollector.
 */
package com.norrirel.data.repository.workspace

import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow over [WorkspaceEntityListCollector].
 */
class WorkspaceListFlow<T>(
    private val upstream: Flow<T>,
    private val repository: WorkspaceManagerRepositoryImpl
) : Flow<List<WorkspaceItemModel>> {
    /**
     * Each call collects upstream again, so every collector triggers its own upstream work.
     */
    override suspend fun collect(collector: FlowCollector<List<WorkspaceItemModel>>) {
        upstream.collect(WorkspaceEntityListCollector(collector, repository))
    }
}
