package com.norrirel.core.common.utils

import android.text.format.DateUtils
import java.util.Date

class TimeCountUtil {

    /**
     * Relative time in the system locale, e.g. "5 minutes ago".
     */
    fun timeCount(date: Date): String = DateUtils.getRelativeTimeSpanString(
        date.time,
        System.currentTimeMillis(),
        DateUtils.MINUTE_IN_MILLIS
    ).toString()
}
