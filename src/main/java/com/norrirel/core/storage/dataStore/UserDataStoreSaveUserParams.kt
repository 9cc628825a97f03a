/*
 * Writes a whole user model into mutable preferences, shaped as the suspend transform that
 * DataStore's edit call accepts.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences
import com.norrirel.core.storage.models.UserPrefStorageModel

internal class UserDataStoreSaveUserParams(
    private val item: UserPrefStorageModel
) : suspend (MutablePreferences) -> Unit {

    /**
     * Overwrites all eleven user keys in one pass; keys not listed here, such as the access token,
     * dev-app flag or socket id, keep their earlier values.
     */
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserDataStore.KEY_USER_ID] = item.userId
        prefs[UserDataStore.KEY_NAME] = item.name
        prefs[UserDataStore.KEY_LASTNAME] = item.lastName
        prefs[UserDataStore.KEY_FIRSTNAME] = item.firstName
        prefs[UserDataStore.KEY_ABOUT] = item.about
        prefs[UserDataStore.KEY_EMAIL] = item.email
        prefs[UserDataStore.KEY_AVATAR] = item.avatar
        prefs[UserDataStore.KEY_LANGUAGE] = item.language
        prefs[UserDataStore.KEY_IS_LINKING_YANDEX] = item.isLinkingYandex
        prefs[UserDataStore.KEY_IS_LINKING_VK] = item.isLinkingVk
        prefs[UserDataStore.KEY_UID] = item.uid
    }
}
