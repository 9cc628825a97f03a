/*
 * Exposes a string flow as a TypeGroupingEnum flow; collecting it collects upstream through
 * StorageGroupingTypeCollector, so each value is mapped only when emitted.
 */
package com.norrirel.data.repository.task

import com.norrirel.domain.models.taskManager.tasks.grouping.TypeGroupingEnum

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StorageGroupingTypeFlow(private val upstream: Flow<String>) : Flow<TypeGroupingEnum> {
    override suspend fun collect(collector: FlowCollector<TypeGroupingEnum>) {
        upstream.collect(StorageGroupingTypeCollector(collector))
    }
}
