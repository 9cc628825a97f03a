/*
 * Turns each Preferences snapshot into a String by reading KEY_ACCESS_TOKEN. When the key is
 * absent, it emits an empty string.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class AccessTokenCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserDataStore.KEY_ACCESS_TOKEN].orEmpty())
    }
}
