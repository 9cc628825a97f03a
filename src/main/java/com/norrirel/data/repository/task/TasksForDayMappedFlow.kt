/*
 * Wraps a flow of date-linked task rows so collectors receive domain item lists; each collect call
 * starts its own collection of the source flow, and mapping happens before every downstream emit.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.models.task.tasks.TasksForDateEmbeddedBaseModel
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TasksForDayMappedFlow(
    private val flow: Flow<List<TasksForDateEmbeddedBaseModel>>,
    private val impl: TaskManagerRepositoryImpl
) : Flow<List<TaskShortItemModel>> {
    override suspend fun collect(collector: FlowCollector<List<TaskShortItemModel>>) {
        flow.collect(
            TasksForDayMapCollector(
                collector = collector,
                impl = impl
            )
        )
    }
}
