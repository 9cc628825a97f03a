/*
 * Int flow of KEY_SIZE_ADDITIONAL_TEXT, produced by collecting the preferences flow through
 * SizeAdditionalTextFlowCollector on each collect call.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SizeAdditionalTextFlow(private val flow: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(SizeAdditionalTextFlowCollector(collector))
    }
}
