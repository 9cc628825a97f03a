/*
 * Emits the stored name for each snapshot, substituting an empty string when the name key has not
 * been written.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserDataStoreNameFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserDataStore.KEY_NAME] ?: "")
    }
}
