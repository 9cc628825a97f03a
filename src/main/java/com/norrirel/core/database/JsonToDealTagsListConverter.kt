/*
 * Room type converter that stores a nullable list of Long values as a JSON array string through
 * Gson, with null passed through both ways.
 */
package com.norrirel.core.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JsonToDealTagsListConverter {

    @TypeConverter
    fun fromJson(value: String?): List<Long>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<Long>>() {}.type) }

    @TypeConverter
    fun toJson(list: List<Long>?): String? = list?.let { Gson().toJson(it) }
}
