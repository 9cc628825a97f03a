/*
 * A suspend function over MutablePreferences that stores the given avatar string under the avatar
 * key, replacing any earlier value.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetDocumentAvatarTransform(
    private val documentLogo: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[KnowledgeBaseDataStore.KEY_DOCUMENT_AVATAR] = documentLogo
    }
}
