/*
 * Maps each preferences snapshot from the upstream flow to the stored last name, collecting
 * upstream only while this flow is collected.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDataStoreLastNameFlow(private val upstream: Flow<Preferences>): Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UserDataStoreLastNameFlowCollector(collector))
    }
}
