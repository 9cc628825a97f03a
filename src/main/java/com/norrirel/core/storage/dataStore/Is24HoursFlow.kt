/*
 * Exposes KEY_IS_24_HOURS as a Boolean flow, collecting the source preferences flow through
 * Is24HoursFlowCollector, one value per snapshot.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class Is24HoursFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(Is24HoursFlowCollector(collector))
    }
}
