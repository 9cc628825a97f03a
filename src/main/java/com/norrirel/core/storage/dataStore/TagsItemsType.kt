/*
 * Captures List<Long> as a runtime type so Gson can decode a JSON array of numbers.
 */
package com.norrirel.core.storage.dataStore

import com.google.gson.reflect.TypeToken

internal class TagsItemsType : TypeToken<List<Long>>()
