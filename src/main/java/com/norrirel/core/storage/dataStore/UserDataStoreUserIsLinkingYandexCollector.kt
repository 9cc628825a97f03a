/*
 * Maps each Preferences snapshot to the flag under UserDataStore.KEY_IS_LINKING_YANDEX and
 * forwards it downstream, so a missing key reads as false.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserDataStoreUserIsLinkingYandexCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[UserDataStore.KEY_IS_LINKING_YANDEX] ?: false)
    }
}
