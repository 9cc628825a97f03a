/*
 * Emits one filtering model per task type, in enum declaration order, marked selected exactly when
 * that type is in the given list, so unselected types still appear.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.filter.TaskFilteringTypeModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<TaskFilteringTypeModel>>.emitTypesFilteringTask(value: List<TypeTaskEnum>) {
    val res = TypeTaskEnum.values().map {
        TaskFilteringTypeModel(
            type = it,
            isSelected = value.contains(it)
        )
    }

    emit(res)
}
