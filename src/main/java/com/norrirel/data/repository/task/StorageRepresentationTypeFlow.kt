/*
 * Exposes a string flow as a TaskManagerTypeRepresentationEnum flow with no buffering or extra
 * coroutine: every collect call runs upstream.collect anew and maps each value through
 * StorageRepresentationTypeCollector.
 */
package com.norrirel.data.repository.task

import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StorageRepresentationTypeFlow(private val upstream: Flow<String>) : Flow<TaskManagerTypeRepresentationEnum> {
    override suspend fun collect(collector: FlowCollector<TaskManagerTypeRepresentationEnum>) {
        upstream.collect(StorageRepresentationTypeCollector(collector))
    }
}
