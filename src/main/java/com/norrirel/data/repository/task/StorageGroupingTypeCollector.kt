/*
 * Adapts a string collector to enum values: each stored string goes through
 * TypeGroupingEnum.mapToTypeGroup and is forwarded downstream in arrival order.
 */
package com.norrirel.data.repository.task

import com.norrirel.domain.models.taskManager.tasks.grouping.TypeGroupingEnum

import kotlinx.coroutines.flow.FlowCollector

class StorageGroupingTypeCollector(private val downstream: FlowCollector<TypeGroupingEnum>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(TypeGroupingEnum.mapToTypeGroup(value))
    }
}
