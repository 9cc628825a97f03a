package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDataStoreUserAboutFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {
    /**
     * Each upstream Preferences snapshot is passed to UserAboutCollector; nothing is
     * filtered or deduplicated here.
     */
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(
        UserAboutCollector(collector)
    )
}
