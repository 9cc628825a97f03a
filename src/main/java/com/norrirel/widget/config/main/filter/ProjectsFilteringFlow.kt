/*
 * Wraps a flow of project item lists so that collecting it yields project filter entries; each
 * collect call collects the source once through a new ProjectsFilteringCollector given the same
 * pair.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.filter.TaskFilteringProjectModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProjectsFilteringFlow(
    private val source: Flow<List<ProjectItemModel>>,
    private val pair: Pair<Long, List<Long>>
) : Flow<List<TaskFilteringProjectModel>> {
    override suspend fun collect(collector: FlowCollector<List<TaskFilteringProjectModel>>) {
        source.collect(ProjectsFilteringCollector(collector, pair))
    }
}
