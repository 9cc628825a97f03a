/*
 * Exposes a Boolean flow over preferences snapshots; each collection subscribes upstream anew and
 * routes every snapshot through the linking collector wrapper.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDataStoreLinkingYandexFlow(private val upstream: Flow<Preferences>): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UserDataStoreUserIsLinkingYandexCollector(collector))
    }
}
