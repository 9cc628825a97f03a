/*
 * Converts each emitted string with TaskManagerTypeRepresentationEnum.mapToTypeRepresentation and
 * hands the result to the downstream collector, suspending until it is accepted; an exception from
 * the mapping ends the collection.
 */
package com.norrirel.data.repository.task

import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum

import kotlinx.coroutines.flow.FlowCollector

class StorageRepresentationTypeCollector(private val downstream: FlowCollector<TaskManagerTypeRepresentationEnum>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(TaskManagerTypeRepresentationEnum.mapToTypeRepresentation(value))
    }
}
