/*
 * Draws the weekday header row for a month, following the day order it is given.
 */
package com.norrirel.core.compose.modals.calendar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.norrirel.core.compose.modals.calendar.content.core.CalendarMonth
import java.time.DayOfWeek

@Composable
internal fun ColumnScope.CalendarMonthContent(
    daysOfWeek: List<DayOfWeek>,
    month: CalendarMonth,
) {
    // The header follows the order of daysOfWeek.
    MonthHeader(daysOfWeek)
}
