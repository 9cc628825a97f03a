package com.norrirel.features.main.task_manager.settings_task.screens.main

import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel

import kotlinx.coroutines.flow.FlowCollector

class CustomFieldsMapCollector <T>(private val downstream: FlowCollector<List<CustomFieldAdvancedModel>>, private val params: TaskDetailedAdvancedItemModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the List type is checked at runtime, so a wrong element type fails later, where the
        // elements are used.
        @Suppress("UNCHECKED_CAST")
        val fields = value as List<CustomFieldAdvancedModel>

        // Fields without an entity binding, then those bound to the task's projects and boards
        val list = fields.filter { it.entityId == "" && it.entityType == "" }.toMutableList()

        // With null locations only the unbound fields are emitted. Locations sharing a project or
        // board add each of its fields only once.
        params.locations?.forEach { location ->
            if (location.project?.second != null) {
                // The id is compared as a string, so a null first becomes "null".
                list.addAll(fields.filter { it.entityId == location.project?.first.toString() && it.entityType == "project" })
            }
            if (location.board?.second != null) {
                list.addAll(fields.filter { it.entityId == location.board?.first.toString() && it.entityType == "board" })
            }
        }
        downstream.emit(list.distinct())
    }
}
