/*
 * Exposes a nullable task entity flow as a flow of domain items: each collect call collects the
 * source flow through a fresh mapping collector that uses the repository's mapper.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.models.TaskEntity
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TaskDetailedMappedFlow(
    private val flow: Flow<TaskEntity?>,
    private val impl: TaskManagerRepositoryImpl
) : Flow<TaskShortItemModel?> {
    override suspend fun collect(collector: FlowCollector<TaskShortItemModel?>) {
        flow.collect(
            TaskDetailedMapCollector(
                collector = collector,
                impl = impl
            )
        )
    }
}
