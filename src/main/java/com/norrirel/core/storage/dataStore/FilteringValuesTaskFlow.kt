/*
 * Turns a Preferences flow into FilteringValuesTaskModel values: collecting it collects the
 * upstream through a FilteringValuesTaskFlowCollector that uses the given Gson to decode each
 * snapshot.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringValuesTaskFlow(private val flow: Flow<Preferences>, private val gson: Gson) : Flow<FilteringValuesTaskModel> {
    override suspend fun collect(collector: FlowCollector<FilteringValuesTaskModel>) {
        flow.collect(FilteringValuesTaskFlowCollector(collector, gson))
    }

}
