/*
 * Adapts a collector of project filter entries so that it accepts project item lists. Each
 * received list is mapped item by item and forwarded downstream as one list, with selection read
 * from the second element of the pair.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.filter.TaskFilteringProjectModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import kotlinx.coroutines.flow.FlowCollector

class ProjectsFilteringCollector(
    private val collector: FlowCollector<List<TaskFilteringProjectModel>>,
    private val pair: Pair<Long, List<Long>>
) : FlowCollector<List<ProjectItemModel>> {
    /**
     * Missing names and logos become empty strings, while a missing color stays null; an item is
     * selected only when its id is in pair.second, so an empty list selects none.
     */
    override suspend fun emit(value: List<ProjectItemModel>) {
        collector.emit(
            value = value.map { projectItemModel ->
                TaskFilteringProjectModel(
                    id = projectItemModel.id,
                    name = projectItemModel.name.orEmpty(),
                    color = projectItemModel.avatar?.color?.backgroundHex,
                    logo = projectItemModel.avatar?.images?.medium.orEmpty(),
                    isSelected = pair.second.contains(projectItemModel.id)
                )
            }
        )
    }
}
