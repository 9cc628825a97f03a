/*
 * Converts each storage-layer filtering model into the domain model, copying list fields directly
 * and turning the overdue and status strings into enums.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.storage.dataStore.FilteringValuesTaskModel as FilteringValuesTaskModelData
import com.norrirel.domain.models.taskManager.filter.FilteringValuesTaskModel
import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import kotlinx.coroutines.flow.FlowCollector

class FlowFilteringValuesTaskMapCollector<T>(private val collector: FlowCollector<FilteringValuesTaskModel>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type makes this cast throw ClassCastException.
        val filteringValuesTaskModelData = value as FilteringValuesTaskModelData
        // Overdue and status fall back to their all value when the stored string is null or empty
        // or when the mapper returns null, so a status of "" becomes StatusFilterTaskEnum.all;
        // typesOfTask is passed on as types.
        val filteringValuesTaskModel = FilteringValuesTaskModel(executors = filteringValuesTaskModelData.executors,
            authors = filteringValuesTaskModelData.authors,
            projects = filteringValuesTaskModelData.projects,
            overdue = if (filteringValuesTaskModelData.overdue.isNullOrEmpty())
                OverdueFilterTaskEnum.all
            else
                OverdueFilterTaskEnum.mapToOverdue(filteringValuesTaskModelData.overdue) ?: OverdueFilterTaskEnum.all,
            status = if (filteringValuesTaskModelData.status.isNullOrEmpty())
                StatusFilterTaskEnum.all
            else
                StatusFilterTaskEnum.mapToStatus(filteringValuesTaskModelData.status) ?: StatusFilterTaskEnum.all,
            priorities = filteringValuesTaskModelData.priorities,
            types = filteringValuesTaskModelData.typesOfTask,
            tags = filteringValuesTaskModelData.tags
            )
        collector.emit(filteringValuesTaskModel)
    }
}
