/*
 * Emits, once for each collection, priority options 0 through 3, marking an option chosen when the
 * given list contains it.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.domain.models.taskManager.filter.TaskFilteringPriorityModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun priorityFilteringFlow(selectedPriorities: List<Int>?): Flow<List<TaskFilteringPriorityModel>> = flow {
    val models = listOf(0, 1, 2, 3).map {
        TaskFilteringPriorityModel(
            it,
            selectedPriorities?.contains(it) ?: false
        )
    }

    emit(models)
}
