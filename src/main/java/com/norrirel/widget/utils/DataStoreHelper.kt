/*
 * Formats an epoch-millisecond timestamp as day and month name in a given time zone, using month
 * names from an app string array.
 */
package com.norrirel.widget.utils

import android.content.Context
import com.norrirel.widget.R
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.TimeZone

fun Context.formatTextDateCalendar(date: Long, timeZone: String): String {
    val customFormatSymbols = object : DateFormatSymbols() {
        override fun getMonths(): Array<String> {
            return resources.getStringArray(R.array.custom_months)
        }
    }

    // MMMM takes the full month name from the overridden getMonths, indexed January first, so the
    // array order must match.
    val format = SimpleDateFormat("d MMMM", customFormatSymbols)
    format.timeZone = TimeZone.getTimeZone(timeZone)
    return format.format(date)
}
