/*
 * Presents a Preferences flow as a flow of expanded document-id lists, passing the shared Gson
 * into a new ExpandedPrivateListMapCollector on each collect.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpandedPrivateListMapFlow(
    private val flow: Flow<Preferences>,
    private val gson: Gson
) : Flow<List<Long>> {
    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        // The JSON is parsed again for every upstream snapshot.
        flow.collect(ExpandedPrivateListMapCollector(collector, gson))
    }
}
