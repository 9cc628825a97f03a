/*
 * Presents a flow of project entity lists as a flow of domain model lists by collecting the
 * upstream through a GetFlowProjectsMapCollector that wraps the caller's collector.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.models.ProjectItemEntity
import com.norrirel.domain.models.taskManager.project.ProjectItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetFlowProjectsMapFlow(
    private val upstream: Flow<List<ProjectItemEntity>>,
    private val repository: ProjectManagerRepositoryImpl,
) : Flow<List<ProjectItemModel>> {
    override suspend fun collect(collector: FlowCollector<List<ProjectItemModel>>) {
        // Each emission is mapped as it arrives.
        upstream.collect(
            GetFlowProjectsMapCollector(
                repository = repository,
                downstream = collector,
            )
        )
    }
}
