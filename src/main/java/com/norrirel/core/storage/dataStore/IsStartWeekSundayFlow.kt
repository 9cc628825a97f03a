/*
 * Boolean flow of KEY_IS_START_WEEK_SUNDAY, where every collect starts a new collection of the
 * source and maps snapshots through IsStartWeekSundayFlowCollector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsStartWeekSundayFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(IsStartWeekSundayFlowCollector(collector))
    }
}
