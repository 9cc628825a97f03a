/*
 * Exposes the first name as a Flow<String>: each collect starts its own upstream collection and
 * routes every snapshot through UserDataStoreUserFirstNameCollector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDataStoreUserFirstNameFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(
        UserDataStoreUserFirstNameCollector(collector)
    )
}
