/*
 * Emits the last name from each snapshot, or an empty string when the key is absent, giving one
 * emission per upstream snapshot.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserDataStoreLastNameFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserDataStore.KEY_LASTNAME] ?: "")
    }
}
