/*
 * Formats epoch times and durations as display strings and rounds times down to a day. Each call
 * builds its own SimpleDateFormat and sets the zone ID it is given. An unknown zone ID falls back
 * to GMT, because that is how TimeZone.getTimeZone behaves. Units differ between functions: some
 * take milliseconds, others take seconds and multiply them by 1000. getDateReminderFormat relies
 * on convertTimeFormat to reduce a time to its hour and minute of the day.
 */
package com.norrirel.core.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * dateTime is in milliseconds. A time part is added after a separator only when hasTime is true,
 * and its pattern follows is24Hours.
 */
fun formatTextFullDate(dateTime: Long, timeZone: String, hasTime: Boolean, is24Hours: Boolean): String {
    val dateFormat = "dd.MM.yyyy" +
            if (hasTime) {
                if (is24Hours) " \u2022 HH:mm" else " \u2022 hh:mm (a)"
            } else {
                ""
            }
    val simpleDateFormat = SimpleDateFormat(dateFormat)
    val timeZoneDate = TimeZone.getTimeZone(timeZone)
    simpleDateFormat.timeZone = timeZoneDate

    return simpleDateFormat.format(dateTime)
}

/**
 * time is in epoch seconds, so it is scaled to milliseconds before formatting.
 */
fun getFormatTime(time: Long, is24Hours: Boolean, timeZone: String): String {
    val timeFormat = SimpleDateFormat(if (is24Hours) "HH:mm" else "hh:mm (a)")
    val timeZoneId = TimeZone.getTimeZone(timeZone)
    timeFormat.timeZone = timeZoneId

    return timeFormat.format(time * 1000)
}

fun getFormatTimeWithTimeZone(time: Long, timeZone: String): String {
    val timeFormat = SimpleDateFormat("HH:mm (zzz)")
    val timeZoneId = TimeZone.getTimeZone(timeZone)
    timeFormat.timeZone = timeZoneId

    return timeFormat.format(time * 1000)
}

/**
 * Differences of 61 minutes or more show the full date. From 1 to 60 minutes the result is, for
 * example, "60 " followed by textMinAgo. Zero or a future date gives textNow.
 */
fun formatDateCreatedAt(
    dateMillisecond: Long,
    isDaysComeFirst: Boolean,
    timeZone: String,
    textMinAgo: String,
    textNow: String
): String {
    val diffMin =
        TimeUnit.MILLISECONDS.toMinutes(Calendar.getInstance().timeInMillis - dateMillisecond)

    val simpleDateFormat =
        SimpleDateFormat((if (isDaysComeFirst) "dd.MM" else "MM.dd") + ".yyyy HH:mm")
    simpleDateFormat.timeZone = TimeZone.getTimeZone(timeZone)

    return when {
        diffMin > 60 -> simpleDateFormat.format(dateMillisecond)
        diffMin > 0 -> "$diffMin $textMinAgo"
        else -> textNow
    }
}

/**
 * The UTC zone makes the value act as a duration. For example, 3_661_000 gives "01:01:01". Values
 * of 24 hours or more wrap around.
 */
fun formatFullTime(date: Long): String {
    val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

    return simpleDateFormat.format(date)
}

/**
 * date and time are in seconds. time is reduced to its UTC hour and minute, so 5400 stays 5400
 * seconds. The result is added to date before the day and month are formatted.
 */
fun getDateReminderFormat(date: Long?, time: Long?, timeZone: String, isDaysComeFirst: Boolean, is24Hours: Boolean): String {
    if (date == null) return ""

    val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
    val timeOfDaySeconds = if (time != null) {
        convertTimeFormat(time * 1000) / 1000
    } else {
        0L
    }

    calendar.timeInMillis = (date + timeOfDaySeconds) * 1000

    val firstPart = SimpleDateFormat(if (isDaysComeFirst) "dd MMM" else "MMM dd").run {
        this.timeZone = TimeZone.getTimeZone(timeZone)
        format(calendar.timeInMillis)
    }

    // A time of exactly midnight gives 0 seconds, so no time part is added.
    val secondPart = if (timeOfDaySeconds > 0) {
        SimpleDateFormat(" " + if (is24Hours) "HH:mm" else "hh:mm (a)").run {
            this.timeZone = TimeZone.getTimeZone(timeZone)
            format(timeOfDaySeconds * 1000)
        }
    } else {
        ""
    }

    return (firstPart + secondPart)
}

/**
 * The UTC instant is shifted by whole hours of the zone's offset at that moment. Integer division
 * drops any half hour, so +5:30 shifts by 5 hours. The time is then cleared. For example, 23:00
 * UTC with a +3h zone becomes 02:00 the next day, and the result is that day's midnight in UTC.
 */
fun normalizationDate(millis: Long, timeZone: String): Long {
    val tz = TimeZone.getTimeZone(timeZone)
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

    calendar.timeInMillis = millis
    val millisInsideNewTimezone: Int = tz.getOffset(millis)

    val hourOffset: Int = millisInsideNewTimezone / (1000 * 60 * 60)
    calendar.add(Calendar.HOUR_OF_DAY, hourOffset)
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0

    return calendar.timeInMillis
}

/**
 * Keeps only the UTC hour and minute, in milliseconds, and drops the date and seconds. For
 * example, 90_061_000 (1d 1h 1m 1s) gives 3_660_000.
 */
fun convertTimeFormat(time: Long): Long {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.timeInMillis = time
    return (TimeUnit.HOURS.toMillis(calendar.get(Calendar.HOUR_OF_DAY).toLong()) +
            TimeUnit.MINUTES.toMillis(calendar.get(Calendar.MINUTE).toLong())).let {
                if (it < 0) {
                    it * -1
                } else {
                    it
                }
            }
}

/**
 * The sum is formatted as an instant in UTC, so 13 and 5 give "13:05" in 24-hour mode. Hours above
 * 23 wrap around.
 */
fun formatTime(hours: Int, minutes: Int, is24Hours: Boolean): String {
    val totalMillis = TimeUnit.HOURS.toMillis(hours.toLong()) +
            TimeUnit.MINUTES.toMillis(minutes.toLong())

    val timeFormat = SimpleDateFormat(if (is24Hours) "HH:mm" else "hh:mm (a)")
    timeFormat.timeZone = TimeZone.getTimeZone("UTC")

    return timeFormat.format(totalMillis)
}

/**
 * Splits seconds into days, hours modulo 24, minutes and seconds. Only minutes and seconds are
 * padded. For example, 3725 gives "1:02:05", and 90061 adds the day prefix before "1:01:01".
 */
fun getTimerIntervalFormat(seconds: Long?): String {
    if (seconds == null) return ""
    val hours: Long = ((seconds / 60) / 60) % 24
    val mins: Long = ((seconds / 60) % 60)
    val days: Long = (((seconds / 60) / 60) / 24)

    @Suppress("SimplifyBooleanWithConstants")
    val daysValue: String = if ((days > 0) == (true == true)) {
        "${days}д "
    } else {
        ""
    }

    val minsText = if (mins < 10) "0$mins" else mins
    val secsText = if (seconds % 60 < 10) "0${seconds % 60}" else seconds % 60

    return "$daysValue$hours:$minsText:$secsText"
}
