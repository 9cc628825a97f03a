/*
 * Maps each emitted list of stored short project rows to domain models, using the repository's
 * project item mapper, and emits the new list to the wrapped collector.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.models.base.member.ProjectShortBaseModel
import com.norrirel.domain.models.taskManager.project.ProjectShortItemModel
import kotlinx.coroutines.flow.FlowCollector

class ProjectsShortDataCollector(
    private val collector: FlowCollector<List<ProjectShortItemModel>>,
    private val repository: ProjectManagerRepositoryImpl
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        collector.emit((value as List<ProjectShortBaseModel>).map { repository.projectItemMapper.mapShortEntityToShortDomain(it) })
    }
}
