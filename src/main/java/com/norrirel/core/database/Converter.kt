/*
 * Room type converter that stores a nullable list of strings as one JSON text column through Gson,
 * with null kept as null both ways.
 */
package com.norrirel.core.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converter {

    @TypeConverter
    fun fromJson(value: String?): List<String>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun toJson(list: List<String>?): String? = list?.let { Gson().toJson(it) }
}
