/*
 * Captures List<String> as a runtime type so Gson can rebuild the stored field list.
 */
package com.norrirel.core.storage.dataStore

import com.google.gson.reflect.TypeToken

internal class FieldFilterItemsType : TypeToken<List<String>>()
