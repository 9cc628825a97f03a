/*
 * Exposes a Preferences flow as a String flow. It wraps each downstream collector in
 * UserAboutCollector and collects upstream through it.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserAboutFlow(
    private val upstream: Flow<Preferences>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UserAboutCollector(collector))
    }
}
