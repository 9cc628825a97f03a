/*
 * Emits the socket id from each snapshot, or an empty string when that key has never been saved.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserDataStoreXSocketIdFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserDataStore.KEY_X_SOCKET_ID] ?: "")
    }
}
