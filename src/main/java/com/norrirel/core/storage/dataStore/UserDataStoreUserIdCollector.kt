/*
 * Maps each Preferences snapshot to the value under UserDataStore.KEY_USER_ID and forwards it
 * downstream, sending an empty string when unset.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserDataStoreUserIdCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[UserDataStore.KEY_USER_ID] ?: "")
    }
}
