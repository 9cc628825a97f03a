/*
 * Turns each preferences snapshot into one Boolean, emitting false when the registration key is
 * missing, so downstream never receives null.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserDataStoreIsRegisteredFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserDataStore.KEY_IS_REGISTERED] ?: false)
    }
}
