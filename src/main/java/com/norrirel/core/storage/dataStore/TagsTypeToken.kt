/*
 * Supplies the List<String> type that Gson needs when decoding the stored tags.
 */
package com.norrirel.core.storage.dataStore

import com.google.gson.reflect.TypeToken

internal class TagsTypeToken : TypeToken<List<String>>()
