/*
 * Forwards the KEY_UID value of each Preferences snapshot downstream, or an empty string when that
 * key is unset.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class UidCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserDataStore.KEY_UID].orEmpty())
    }
}
