/*
 * Adapts a flow of untyped values into a flow of short project lists, handing each collection to a
 * ProjectsShortDataCollector built from the downstream collector and repository.
 */
package com.norrirel.data.repository.task

import com.norrirel.domain.models.taskManager.project.ProjectShortItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProjectsShortDataFlow(
    private val source: Flow<Any?>,
    private val repository: ProjectManagerRepositoryImpl
) : Flow<List<ProjectShortItemModel>> {
    override suspend fun collect(
        collector: FlowCollector<List<ProjectShortItemModel>>
    ) {
        source.collect(ProjectsShortDataCollector(collector, repository))
    }
}
