/*
 * Exposes an entity flow as a flow of domain models by collecting the upstream through a
 * GetFlowProjectMapCollector bound to the caller's collector.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.models.ProjectItemEntity
import com.norrirel.domain.models.taskManager.project.ProjectItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetFlowProjectMapFlow(
    private val upstream: Flow<ProjectItemEntity?>,
    private val repository: ProjectManagerRepositoryImpl,
) : Flow<ProjectItemModel?> {
    override suspend fun collect(collector: FlowCollector<ProjectItemModel?>) {
        // No mapping happens until collect runs, and each call builds its own collector.
        upstream.collect(
            GetFlowProjectMapCollector(
                repository = repository,
                downstream = collector,
            )
        )
    }
}
