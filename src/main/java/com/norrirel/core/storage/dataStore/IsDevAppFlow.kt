/*
 * Wraps a Preferences flow so that collectors receive Booleans. Each collect subscribes upstream
 * and converts values through IsDevAppCollector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsDevAppFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsDevAppCollector(collector))
    }
}
