/*
 * Emits one list with exactly two status filter entries, completed and unfulfilled, and marks at
 * most one of them selected to match the chosen status.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.TaskFilteringStatusModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<TaskFilteringStatusModel>>.emitStatuses(
    selectedStatus: StatusFilterTaskEnum
) {
    // Example: a selected status of all leaves both entries unselected, while completed selects
    // only the completed entry.
    emit(
        value = listOf(StatusFilterTaskEnum.completed, StatusFilterTaskEnum.unfulfilled).map { status ->
            TaskFilteringStatusModel(
                status = status,
                // "all" means no specific status is selected
                isSelected = selectedStatus != StatusFilterTaskEnum.all && selectedStatus == status
            )
        }
    )
}
