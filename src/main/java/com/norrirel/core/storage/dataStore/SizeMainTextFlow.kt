/*
 * Maps each preferences emission to a main text size, 14 when unset, by wrapping the collector in
 * SizeMainTextCollector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SizeMainTextFlow(
    private val source: Flow<Preferences>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(
            collector = SizeMainTextCollector(collector),
        )
    }
}
