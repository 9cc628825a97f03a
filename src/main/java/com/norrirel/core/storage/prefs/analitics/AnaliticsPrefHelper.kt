/*
 * Contract for persisting the analytics CID and wiping all stored analytics values.
 */
package com.norrirel.core.storage.prefs.analitics

interface AnaliticsPrefHelper {

    fun getAnaliticsCID(): String

    fun setAnaliticsCID(cid: String): Boolean

    fun clearStorage(): Boolean

}
