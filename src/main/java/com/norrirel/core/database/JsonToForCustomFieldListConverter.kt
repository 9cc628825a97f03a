/*
 * Room converter that stores a list of string-keyed maps as JSON through Gson, with null passed
 * through. Untyped values read back as Gson defaults, so numbers come back as Double.
 */
package com.norrirel.core.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JsonToForCustomFieldListConverter {

    @TypeConverter
    fun fromJson(value: String?): List<HashMap<String, Any?>>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<HashMap<String, Any?>>>() {}.type) }

    @TypeConverter
    fun toJson(list: List<HashMap<String, Any?>>?): String? = list?.let { Gson().toJson(it) }
}
