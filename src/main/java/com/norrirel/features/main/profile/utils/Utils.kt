package com.norrirel.features.main.profile.utils

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.math.abs

/**
 * Empty input falls back to the device zone; an id without "/" gives an empty string.
 */
fun String.formatTimeZone(): String {
    val timeZone = if (TextUtils.isEmpty(this)) TimeZone.getDefault() else TimeZone.getTimeZone(this)
    val id = timeZone.id
    val ids = id.split("/")
    val diffMs = timeZone.rawOffset.toLong()

    val sdf = SimpleDateFormat("HH:mm")
    // The offset is formatted as a UTC instant, so 19800000 ms reads 05:30. rawOffset ignores
    // daylight saving.
    sdf.timeZone = TimeZone.getTimeZone("UTC")

    // The sign is printed separately, so the offset itself is formatted as an absolute value
    return if (ids.size > 1) "${ids.last().replace("_", " ")} (UTC${if (diffMs > -1) "+" else "-"}${sdf.format(abs(diffMs))})" else ""
}
