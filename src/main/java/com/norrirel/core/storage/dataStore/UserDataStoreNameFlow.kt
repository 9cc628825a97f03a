/*
 * Maps each upstream preferences snapshot to the stored name; every collection starts a fresh
 * upstream collection with a new wrapping collector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDataStoreNameFlow(private val upstream: Flow<Preferences>): Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UserDataStoreNameFlowCollector(collector))
    }
}
