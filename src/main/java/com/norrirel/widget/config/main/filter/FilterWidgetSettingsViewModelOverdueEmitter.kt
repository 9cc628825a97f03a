/*
 * Emits a single list of overdue filter options built from the chosen OverdueFilterTaskEnum value.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.TaskFilteringOverdueModel

import kotlinx.coroutines.flow.FlowCollector

class FilterWidgetSettingsViewModelOverdueEmitter(private val value: OverdueFilterTaskEnum) {
    suspend operator fun invoke(collector: FlowCollector<List<TaskFilteringOverdueModel>>) {
        // The list always has two entries, overdue then pending. For example, pending yields
        // [overdue unselected, pending selected], while all selects neither entry.
        collector.emit(
            listOf(OverdueFilterTaskEnum.overdue, OverdueFilterTaskEnum.pending)
                .map { o ->
                    TaskFilteringOverdueModel(
                        overdue = o,
                        isSelected = value != OverdueFilterTaskEnum.all && value == o
                    )
                }
        )
    }
}
