/*
 * Turns a Preferences flow into a String flow. Every collect starts a new upstream collection that
 * passes snapshots through LanguageCollector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LanguageFlow(
    private val upstream: Flow<Preferences>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(LanguageCollector(collector))
    }
}
