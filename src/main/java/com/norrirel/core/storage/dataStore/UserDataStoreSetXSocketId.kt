/*
 * Writes the given socket id into the preferences under the X socket id key.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setXSocketId(xSocketId: String) {
    this[UserDataStore.KEY_X_SOCKET_ID] = xSocketId
}
