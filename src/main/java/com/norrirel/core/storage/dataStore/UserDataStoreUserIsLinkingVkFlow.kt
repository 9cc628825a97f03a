/*
 * Exposes the VK linking flag as a Flow<Boolean>: each collect starts its own upstream collection
 * and routes every snapshot through UserDataStoreUserIsLinkingVkCollector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDataStoreUserIsLinkingVkFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(
        UserDataStoreUserIsLinkingVkCollector(collector)
    )
}
