package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class TypeOfTaskFilteringTaskFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    // Maps each preferences snapshot to the stored task types, or "" when none are stored.
    override suspend fun emit(value: Preferences) {
        val typeOfTask = value[FilterTaskDataStore.KEY_TYPES_OF_TASK] ?: ""
        // Emits once per snapshot, so unchanged task types repeat whenever any other key changes.
        collector.emit(typeOfTask)
    }
}
