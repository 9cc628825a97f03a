/*
 * Emits one list of priority filter entries for the fixed levels 0 to 3, each marked selected when
 * the caller's list contains it.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.filter.TaskFilteringPriorityModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<TaskFilteringPriorityModel>>.emitPriorities(
    selectedPriorities: List<Int>
) {
    emit(
        // All available priority levels, marked as checked when selected
        value = listOf(0, 1, 2, 3).map { priority ->
            TaskFilteringPriorityModel(
                priority = priority,
                isSelected = selectedPriorities.contains(priority)
            )
        }
    )
}
