/*
 * Persists a board id and board name in one preferences DataStore file. Each value can be read as
 * a Flow that re-emits on every change, or once through a suspend getter. Missing values read as
 * 0L and an empty string. Writes and clearing run as suspend edit transactions.
 */
package com.norrirel.core.storage.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class BoardDataStore @Inject constructor(val mContext: Context) {

    companion object {
        private const val STORE_NAME = "data_store_prefs_board"

        /**
         * The delegate keeps one DataStore instance per process for this file name, and every
         * BoardDataStore uses that same instance.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(STORE_NAME)

        private val KEY_BOARD_ID = longPreferencesKey("board_id")
        private val KEY_BOARD_NAME = stringPreferencesKey("board_name")
    }

    suspend fun setBoardId(boardId: Long) {
        mContext.dataStore.edit { preferences -> preferences[KEY_BOARD_ID] = boardId }
    }

    fun getFlowBoardId(): Flow<Long> {
        // Emits 0L until an id is stored, so a collector cannot tell an unset id from an id of 0.
        return mContext.dataStore.data.map { preferences -> preferences[KEY_BOARD_ID] ?: 0L }
    }

    suspend fun getBoardId(): Long {
        // first() reads the current snapshot and then stops collecting.
        val preferences = mContext.dataStore.data.first()
        return preferences[KEY_BOARD_ID] ?: 0L
    }

    suspend fun setBoardName(boardName: String) {
        mContext.dataStore.edit { preferences -> preferences[KEY_BOARD_NAME] = boardName }
    }

    fun getFlowBoardName(): Flow<String> {
        return mContext.dataStore.data.map { preferences -> preferences[KEY_BOARD_NAME] ?: "" }
    }

    suspend fun getBoardName(): String {
        val preferences = mContext.dataStore.data.first()
        return preferences[KEY_BOARD_NAME] ?: ""
    }

    suspend fun clearDataStore() {
        // Removes both keys, so every getter falls back to its default afterwards.
        mContext.dataStore.edit { preferences -> preferences.clear() }
    }
}
