/*
 * Maps each Preferences snapshot to a Boolean from KEY_IS_DEV_APP. When the key has no stored
 * value, it emits false.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class IsDevAppCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserDataStore.KEY_IS_DEV_APP] ?: false)
    }
}
