/*
 * Turns each emitted list of project entities into a same-order list of domain models and forwards
 * it downstream.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.models.ProjectItemEntity
import com.norrirel.domain.models.taskManager.project.ProjectItemModel

import kotlinx.coroutines.flow.FlowCollector

internal class GetFlowProjectsMapCollector(
    private val downstream: FlowCollector<List<ProjectItemModel>>,
    private val repository: ProjectManagerRepositoryImpl,
) : FlowCollector<List<ProjectItemEntity>> {
    override suspend fun emit(value: List<ProjectItemEntity>) {
        // An empty list is forwarded as an empty list.
        return downstream.emit(value.map { repository.projectItemMapper.mapEntityToDomain(it) })
    }
}
