/*
 * Stores the analytics CID in a private SharedPreferences file. The public interface methods
 * delegate to private getters and setters, and clearing removes every key in that file.
 */
package com.norrirel.core.storage.prefs.analitics

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class AnalyticsManagerPrefs @Inject constructor(val mContext: Context) :
    AnaliticsPrefHelper {

    companion object {
        private const val SHARED_PREFS_ANALITICS_PARAMS = "shared_prefs_analitics_manager_prefs"

        private const val KEY_ANALITICS_CID = "shared_prefs_manager_prefs_analitics_cid"
    }

    private val preferences: SharedPreferences =
        mContext.getSharedPreferences(SHARED_PREFS_ANALITICS_PARAMS, Context.MODE_PRIVATE)

    // CID

    private fun getPrefAnaliticsCID() = preferences.getString(KEY_ANALITICS_CID, "") ?: ""

    private fun setPrefAnaliticsCID(cid: String) {
        // apply() writes in the background, so a read right after this call already sees the new
        // value in memory.
        preferences.edit().putString(KEY_ANALITICS_CID, cid).apply()
    }

    // CID

    override fun getAnaliticsCID(): String {
        // Returns an empty string when no CID has been stored yet.
        return getPrefAnaliticsCID()
    }

    override fun setAnaliticsCID(cid: String): Boolean {
        setPrefAnaliticsCID(cid)
        // Reports success unconditionally, since apply() gives no result.
        return true
    }

    // CLEAR

    override fun clearStorage(): Boolean {
        // commit() writes synchronously, so the file is already empty on disk when this returns.
        preferences.edit().clear().commit()
        return true
    }


}
