/*
 * Persists one user's profile fields, auth tokens, language and several boolean flags in a single
 * Preferences DataStore file. Each field follows the same pattern: a suspend setter that writes
 * its key in its own edit transaction, a Flow property that re-emits the value whenever the stored
 * preferences change, and a suspend getter that reads the current snapshot once. When a key is
 * missing, strings read as an empty string, the language reads as a fixed default, and booleans
 * read as false. saveUserParams writes the profile fields together, and clearDataStore removes
 * every key.
 */
package com.norrirel.core.storage.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.norrirel.core.storage.models.UserPrefStorageModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Keeps no state of its own. Every call goes through the Context extension below, so all instances
 * of this class read and write the same file.
 */
class UserDataStore @Inject constructor(val mContext: Context) {

    companion object {
        /**
         * The delegate sits in the companion, so there is one DataStore per process for this file
         * name. DataStore does not allow two active instances on the same file, so declaring
         * another delegate with this name elsewhere would fail at runtime.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data_store_prefs_user")

        /**
         * The string given to each key is the name stored on disk. Changing it leaves values saved
         * under the old name unreadable, while renaming the Kotlin constant has no effect on
         * stored data.
         */
        internal val KEY_USER_ID = stringPreferencesKey("user_id")
        internal val KEY_NAME = stringPreferencesKey("name")
        internal val KEY_LASTNAME = stringPreferencesKey("last_name")
        internal val KEY_FIRSTNAME = stringPreferencesKey("first_name")
        internal val KEY_ABOUT = stringPreferencesKey("about")
        internal val KEY_EMAIL = stringPreferencesKey("email")
        internal val KEY_AVATAR = stringPreferencesKey("avatar")
        /**
         * Stored under the name given here, which differs from the constant's name, so reads and
         * writes must keep going through this key.
         */
        internal val KEY_IS_REGISTERED = booleanPreferencesKey("is_registration")
        internal val KEY_LANGUAGE = stringPreferencesKey("language")
        internal val KEY_ACCESS_TOKEN = stringPreferencesKey("access_token")
        internal val KEY_REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        internal val KEY_IS_LINKING_YANDEX = booleanPreferencesKey("is_linking_yandex")
        internal val KEY_IS_LINKING_VK = booleanPreferencesKey("is_linking_vk")
        internal val KEY_X_SOCKET_ID = stringPreferencesKey("x_socket_id")
        internal val KEY_UID = stringPreferencesKey("uid")
        internal val KEY_IS_DEV_APP = booleanPreferencesKey("is_dev_app")

        /**
         * Returned by flowLanguage and getLanguage only when no language has been saved, which
         * includes the state after clearDataStore.
         */
        private const val DEFAULT_LANGUAGE_LITERAL = "ru"
    }

    /**
     * Each setter runs its own edit, which suspends until the value is written to disk. Calling
     * several setters in a row makes several separate writes, and a reader in between may see some
     * values updated and others not.
     */
    suspend fun setUserId(id: String) {
        mContext.dataStore.edit { preferences -> preferences[KEY_USER_ID] = id }
    }

    /**
     * Every read of this property builds a new Flow. It emits on a change to any key in the file,
     * not just this one, so a collector can receive the same id repeatedly. An unset key and a
     * saved empty string both come out as "".
     */
    val flowUserId: Flow<String>
        get() = mContext.dataStore.data.map { preferences -> preferences[KEY_USER_ID] ?: "" }

    /**
     * first() waits for one snapshot, loading the file if needed, then stops collecting. The
     * result is the value at call time and does not follow later edits.
     */
    suspend fun getUserId(): String =
        mContext.dataStore.data.first()[KEY_USER_ID] ?: ""


    suspend fun setUserName(name: String) {
        mContext.dataStore.edit { preferences -> preferences[KEY_NAME] = name }
    }

    val flowUserName: Flow<String>
        get() = mContext.dataStore.data.map { preferences -> preferences[KEY_NAME] ?: "" }

    suspend fun getUserName(): String =
        mContext.dataStore.data.first()[KEY_NAME] ?: ""


    suspend fun setUserLastName(lastName: String) {
        mContext.dataStore.edit { preferences -> preferences[KEY_LASTNAME] = lastName }
    }

    val flowUserLastName: Flow<String>
        get() = mContext.dataStore.data.map { preferences -> preferences[KEY_LASTNAME] ?: "" }

    suspend fun getUserLastName(): String =
        mContext.dataStore.data.first()[KEY_LASTNAME] ?: ""


    suspend fun setUserFirstName(firstName: String) {
        mContext.dataStore.edit { preferences -> preferences[KEY_FIRSTNAME] = firstName }
    }

    val flowUserFirstName: Flow<String>
        get() = mContext.dataStore.data.map { preferences -> preferences[KEY_FIRSTNAME] ?: "" }

    suspend fun getUserFirstName(): String =
        mContext.dataStore.data.first()[KEY_FIRSTNAME] ?: ""


    suspend fun setUserAbout(about: String) {
        mContext.dataStore.edit { preferences -> preferences[KEY_ABOUT] = about }
    }

    val flowUserAbout: Flow<String>
        get() = mContext.dataStore.data.map { preferences -> preferences[KEY_ABOUT] ?: "" }

    suspend fun getUserAbout(): String =
        mContext.dataStore.data.first()[KEY_ABOUT] ?: ""


    suspend fun setUserEmail(email: String) {
        mContext.dataStore.edit { preferences -> preferences[KEY_EMAIL] = email }
    }

    val flowUserEmail: Flow<String>
        get() = mContext.dataStore.data.map { preferences -> preferences[KEY_EMAIL] ?: "" }

    suspend fun getUserEmail(): String =
        mContext.dataStore.data.first()[KEY_EMAIL] ?: ""


    suspend fun setUserAvatar(avatar: String) {
        mContext.dataStore.edit { preferences -> preferences[KEY_AVATAR] = avatar }
    }

    val flowUserAvatar: Flow<String>
        get() = mContext.dataStore.data.map { preferences -> preferences[KEY_AVATAR] ?: "" }

    suspend fun getUserAvatar(): String =
        mContext.dataStore.data.first()[KEY_AVATAR] ?: ""


    suspend fun setUserIsRegistered(isRegistered: Boolean) {
        mContext.dataStore.edit { preferences -> preferences[KEY_IS_REGISTERED] = isRegistered }
    }

    /**
     * Reads false both when the flag was saved as false and when it was never saved, so the two
     * cases look the same to callers.
     */
    val flowUserIsRegistered: Flow<Boolean>
        get() = mContext.dataStore.data.map { preferences -> preferences[KEY_IS_REGISTERED] ?: false }

    suspend fun getUserIsRegistered(): Boolean =
        mContext.dataStore.data.first()[KEY_IS_REGISTERED] ?: false


    suspend fun setLanguage(lang: String) {
        mContext.dataStore.edit { preferences -> preferences[KEY_LANGUAGE] = lang }
    }

    /**
     * For example, with nothing saved this emits the default, and after setLanguage("en") it emits
     * "en".
     */
    val flowLanguage: Flow<String>
        get() = mContext.dataStore.data.map { preferences -> preferences[KEY_LANGUAGE] ?: DEFAULT_LANGUAGE_LITERAL }

    suspend fun getLanguage(): String =
        mContext.dataStore.data.first()[KEY_LANGUAGE] ?: DEFAULT_LANGUAGE_LITERAL


    suspend fun setAccessToken(accessToken: String) {
        mContext.dataStore.edit { preferences -> preferences[KEY_ACCESS_TOKEN] = accessToken }
    }

    val flowAccessToken: Flow<String>
        get() = mContext.dataStore.data.map { preferences -> preferences[KEY_ACCESS_TOKEN] ?: "" }

    /**
     * Returns "" when no token has been saved, so an empty result is the only sign that no token
     * exists.
     */
    suspend fun getAccessToken(): String =
        mContext.dataStore.data.first()[KEY_ACCESS_TOKEN] ?: ""


    suspend fun setRefreshToken(refreshToken: String) {
        mContext.dataStore.edit { preferences -> preferences[KEY_REFRESH_TOKEN] = refreshToken }
    }

    val flowRefreshToken: Flow<String>
        get() = mContext.dataStore.data.map { preferences -> preferences[KEY_REFRESH_TOKEN] ?: "" }

    suspend fun getRefreshToken(): String =
        mContext.dataStore.data.first()[KEY_REFRESH_TOKEN] ?: ""

    suspend fun setUserIsLinkingYandex(isLinkingYandex: Boolean) {
        mContext.dataStore.edit { preferences -> preferences[KEY_IS_LINKING_YANDEX] = isLinkingYandex }
    }

    val flowUserIsLinkingYandex: Flow<Boolean>
        get() = mContext.dataStore.data.map { preferences -> preferences[KEY_IS_LINKING_YANDEX] ?: false }

    suspend fun getUserIsLinkingYandex(): Boolean =
        mContext.dataStore.data.first()[KEY_IS_LINKING_YANDEX] ?: false


    suspend fun setUserIsLinkingVk(isLinkingVk: Boolean) {
        mContext.dataStore.edit { preferences -> preferences[KEY_IS_LINKING_VK] = isLinkingVk }
    }

    val flowUserIsLinkingVk: Flow<Boolean>
        get() = mContext.dataStore.data.map { preferences -> preferences[KEY_IS_LINKING_VK] ?: false }

    suspend fun getUserIsLinkingVk(): Boolean =
        mContext.dataStore.data.first()[KEY_IS_LINKING_VK] ?: false

    suspend fun setXSocketId(xSocketId: String) {
        mContext.dataStore.edit { preferences -> preferences[KEY_X_SOCKET_ID] = xSocketId }
    }

    val flowXSocketId: Flow<String>
        get() = mContext.dataStore.data.map { preferences -> preferences[KEY_X_SOCKET_ID] ?: "" }

    suspend fun getXSocketId(): String =
        mContext.dataStore.data.first()[KEY_X_SOCKET_ID] ?: ""

    suspend fun setUID(uid: String) {
        mContext.dataStore.edit { preferences -> preferences[KEY_UID] = uid }
    }

    val flowUID: Flow<String>
        get() = mContext.dataStore.data.map { preferences -> preferences[KEY_UID] ?: "" }

    suspend fun getUID(): String =
        mContext.dataStore.data.first()[KEY_UID] ?: ""

    suspend fun setIsDevApp(isDevApp: Boolean) {
        mContext.dataStore.edit { preferences -> preferences[KEY_IS_DEV_APP] = isDevApp }
    }

    val flowIsDevApp: Flow<Boolean>
        get() = mContext.dataStore.data.map { preferences -> preferences[KEY_IS_DEV_APP] ?: false }

    suspend fun getIsDevApp(): Boolean =
        mContext.dataStore.data.first()[KEY_IS_DEV_APP] ?: false

    //==== <Save User> ===============================================================================================
    suspend fun saveUserParams(item: UserPrefStorageModel) {
        // All seven profile keys are set inside one edit, so they are persisted as a single
        // transaction and a collector sees either the whole old profile or the whole new one.
        // Tokens, language and flags are left unchanged.
        mContext.dataStore.edit { preferences ->
            preferences[KEY_USER_ID] = item.userId
            preferences[KEY_NAME] = item.name
            preferences[KEY_LASTNAME] = item.lastName
            preferences[KEY_FIRSTNAME] = item.firstName
            preferences[KEY_ABOUT] = item.about
            preferences[KEY_EMAIL] = item.email
            preferences[KEY_AVATAR] = item.avatar
        }
    }

    /**
     * Removes every key in the file, including tokens and flags. Afterwards each getter and Flow
     * returns its fallback; for example, getLanguage returns the default language and
     * getUserIsRegistered returns false.
     */
    suspend fun clearDataStore() {
        mContext.dataStore.edit { preferences -> preferences.clear() }
    }
}
