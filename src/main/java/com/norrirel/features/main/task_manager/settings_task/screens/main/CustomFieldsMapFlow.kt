/*
 * Wraps a flow of custom field lists so each emitted list passes through CustomFieldsMapCollector,
 * which keeps fields without an entity binding plus those bound to the task's projects and boards,
 * without duplicates.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomFieldsMapFlow(val source: Flow<List<CustomFieldAdvancedModel>>, private val params: TaskDetailedAdvancedItemModel) : Flow<List<CustomFieldAdvancedModel>> {
    override suspend fun collect(collector: FlowCollector<List<CustomFieldAdvancedModel>>) {
        // Each collect call collects the source again through a new wrapping collector.
        source.collect(CustomFieldsMapCollector(collector, params))
    }

}

internal fun Flow<List<CustomFieldAdvancedModel>>.fetchCustomFieldsMap(task: TaskDetailedAdvancedItemModel): Flow<List<CustomFieldAdvancedModel>> =
    CustomFieldsMapFlow(this, task)
