/*
 * Maps each preferences emission to a time zone by wrapping the collector in TimeZoneCollector,
 * which supplies an empty default.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeZoneFlow(
    private val source: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(
            collector = TimeZoneCollector(collector),
        )
    }
}
