/*
 * Turns each project list from upstream into project filter options in the same order, and marks a
 * project selected when its id is in the given list.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.domain.models.taskManager.filter.TaskFilteringProjectModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaskFilteringProjectsFlow(
    private val upstream: Flow<List<ProjectItemModel>>,
    private val selectedIds: List<Long>?
) : Flow<List<TaskFilteringProjectModel>> {
    /**
     * Each upstream list produces one emission, and nothing runs until collection starts.
     */
    override suspend fun collect(collector: FlowCollector<List<TaskFilteringProjectModel>>) {
        // A missing background colour stays null, while a missing name or medium image becomes an
        // empty string, and a null id list selects nothing.
        upstream.collect { projects ->
            collector.emit(projects.map { project ->
                TaskFilteringProjectModel(
                    project.id,
                    project.name ?: "",
                    project.avatar?.color?.backgroundHex,
                    project.avatar?.images?.medium ?: "",
                    selectedIds?.contains(project.id) ?: false
                )
            })
        }
    }
}
