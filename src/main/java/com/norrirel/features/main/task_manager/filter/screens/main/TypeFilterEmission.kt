/*
 * Emits one filter option for every task type and flags the types found in value as selected.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.domain.models.taskManager.filter.TaskFilteringTypeModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FilterTaskViewModel.emitTypeFilters(
    value: List<TypeTaskEnum>?,
    collector: FlowCollector<List<TaskFilteringTypeModel>>
) {
    // Options follow the declaration order of TypeTaskEnum, and a null value leaves every option
    // unselected.
    val list = TypeTaskEnum.values().map {
        TaskFilteringTypeModel(
            it,
            value?.contains(it) ?: false
        )
    }
    collector.emit(list)
}
