/*
 * Converts each nullable project entity that a flow emits into a domain model and forwards it
 * downstream.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.models.ProjectItemEntity
import com.norrirel.domain.models.taskManager.project.ProjectItemModel

import kotlinx.coroutines.flow.FlowCollector

internal class GetFlowProjectMapCollector(
    private val downstream: FlowCollector<ProjectItemModel?>,
    private val repository: ProjectManagerRepositoryImpl,
) : FlowCollector<ProjectItemEntity?> {
    override suspend fun emit(value: ProjectItemEntity?) {
        // Null stays null, so the mapper only ever receives non-null entities.
        return downstream.emit(value?.let { repository.projectItemMapper.mapEntityToDomain(value) })
    }
}
