/*
 * Boolean flow of KEY_IS_DAYS_COME_FIRST; collecting it collects the wrapped preferences flow,
 * with IsDaysComeFirstFlowCollector converting every snapshot.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsDaysComeFirstFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(IsDaysComeFirstFlowCollector(collector))
    }
}
