/*
 * Builds filter options for the overdue and pending states, marks an option chosen when it equals
 * the selection, and emits that list once for each collection.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.TaskFilteringOverdueModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun overdueFilteringFlow(selected: OverdueFilterTaskEnum): Flow<List<TaskFilteringOverdueModel>> = flow {
    val models = listOf(OverdueFilterTaskEnum.overdue, OverdueFilterTaskEnum.pending).map {
        TaskFilteringOverdueModel(
            it,
            if (selected == OverdueFilterTaskEnum.all) {
                false
            } else {
                selected == it
            }
        )
    }
    emit(models)
}
