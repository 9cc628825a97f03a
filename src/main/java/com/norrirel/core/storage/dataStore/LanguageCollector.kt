/*
 * Maps each Preferences snapshot to the KEY_LANGUAGE string and emits "ru" when no value is
 * stored.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class LanguageCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserDataStore.KEY_LANGUAGE] ?: "ru")
    }
}
