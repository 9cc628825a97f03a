/*
 * Reads KEY_REFRESH_TOKEN from each incoming Preferences snapshot and forwards it downstream. When
 * the key is missing, it substitutes an empty string.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshTokenCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserDataStore.KEY_REFRESH_TOKEN].orEmpty())
    }
}
