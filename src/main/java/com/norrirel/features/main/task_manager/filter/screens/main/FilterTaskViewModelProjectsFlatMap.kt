/*
 * Pairs each project list of the current workspace with the incoming filter list and emits the
 * pairs into the collector. The workspace ID is read anew on every call.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class FilterTaskViewModelProjectsFlatMap(
    private val model: FilterTaskViewModel
) : suspend (FlowCollector<Any?>, List<Any?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        list: List<Any?>
    ) {
        val projects: Flow<List<ProjectItemModel>> = model.getProjectsByWorkspaceUseCase.execute(
            model.getWorkspaceIdUseCase.execute()
        )
        // Each new project list is emitted with the same input list, and the call returns only
        // when the projects flow completes.
        collector.emitAll(projects.map { items -> items to list })
    }

}
