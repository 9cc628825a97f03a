/*
 * Offers exactly two status options, completed and unfulfilled, and emits them once to the
 * collector, marking as selected the option equal to the current value.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.TaskFilteringStatusModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FilterTaskViewModel.emitStatusFilters(
    value: StatusFilterTaskEnum,
    collector: FlowCollector<List<TaskFilteringStatusModel>>
) {
    // The all value is never listed as an option and selects neither: completed gives [completed
    // true, unfulfilled false], while all gives both false.
    val list = listOf(
        StatusFilterTaskEnum.completed, StatusFilterTaskEnum.unfulfilled
    ).map { item ->
        TaskFilteringStatusModel(
            item,
            value != StatusFilterTaskEnum.all && value == item
        )
    }
    collector.emit(list)
}
