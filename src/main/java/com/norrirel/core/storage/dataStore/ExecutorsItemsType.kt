/*
 * Captures List<String> as a runtime type so Gson can rebuild a stored list.
 */
package com.norrirel.core.storage.dataStore

import com.google.gson.reflect.TypeToken

internal class ExecutorsItemsType : TypeToken<List<String>>()
