/*
 * Adapts a stream of preferences snapshots into a stream of Boolean registration flags by wrapping
 * the downstream collector on each collection.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDataStoreIsRegisteredFlow(private val upstream: Flow<Preferences>): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UserDataStoreIsRegisteredFlowCollector(collector))
    }
}
