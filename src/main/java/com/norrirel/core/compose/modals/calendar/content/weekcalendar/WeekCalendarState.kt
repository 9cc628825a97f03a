/*
 * Tracks a paged week calendar. Weeks are indexed from the week that contains startDate, and each
 * page is built on demand with its seven days marked against the range. rememberWeekCalendarState
 * keeps one instance per key, range and first weekday. Scroll targets are turned into week indices
 * and clamped to the pages that exist.
 */
package com.norrirel.core.compose.modals.calendar.content.weekcalendar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norrirel.core.compose.modals.calendar.content.core.Week
import com.norrirel.core.compose.modals.calendar.content.core.WeekDay
import com.norrirel.core.compose.modals.calendar.content.core.WeekDayPosition
import com.norrirel.core.compose.modals.calendar.content.core.startOfWeek
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Whole weeks covering startDate..endDate; days outside the range are In or Out dates.
 */
class WeekCalendarState(
    val startDate: LocalDate,
    val endDate: LocalDate,
    firstVisibleWeekDate: LocalDate,
    val firstDayOfWeek: DayOfWeek
) {
    /**
     * listState's indexOf reads this value and weekCount, so both must be declared before
     * listState. Reordering them would read them before they are set.
     */
    private val firstWeekStart = startDate.startOfWeek(firstDayOfWeek)

    /**
     * Counts from the week start of each end, so partial weeks count as pages. With Monday first,
     * a Wednesday start and a Tuesday end in the following week give 1 + 1 = 2 pages.
     */
    internal val weekCount: Int =
        ChronoUnit.WEEKS.between(firstWeekStart, endDate.startOfWeek(firstDayOfWeek)).toInt() + 1

    internal val listState = LazyListState(indexOf(firstVisibleWeekDate))

    val firstVisibleWeek: Week get() = week(listState.firstVisibleItemIndex)

    internal fun week(index: Int): Week {
        val weekStart = firstWeekStart.plusWeeks(index.toLong())
        return Week(List(7) { i ->
            val date = weekStart.plusDays(i.toLong())
            val position = when {
                date.isBefore(startDate) -> WeekDayPosition.InDate
                date.isAfter(endDate) -> WeekDayPosition.OutDate
                else -> WeekDayPosition.RangeDate
            }
            WeekDay(date, position)
        })
    }

    /**
     * Weeks from the first week start to the date's week start, clamped to 0..weekCount-1.
     * coerceAtLeast keeps the upper bound at 0 when weekCount is not positive.
     */
    private fun indexOf(date: LocalDate): Int =
        ChronoUnit.WEEKS.between(firstWeekStart, date.startOfWeek(firstDayOfWeek)).toInt()
            .coerceIn(0, (weekCount - 1).coerceAtLeast(0))

    suspend fun scrollToWeek(date: LocalDate) = listState.scrollToItem(indexOf(date))

    suspend fun animateScrollToWeek(date: LocalDate) = listState.animateScrollToItem(indexOf(date))
}

/**
 * A new state is made whenever key, the range or the first day of the week changes.
 */
@Composable
fun rememberWeekCalendarState(
    key: Any?,
    startDate: LocalDate,
    endDate: LocalDate,
    firstVisibleWeekDate: LocalDate,
    firstDayOfWeek: DayOfWeek
): WeekCalendarState = remember(key, startDate, endDate, firstDayOfWeek) {
    WeekCalendarState(startDate, endDate, firstVisibleWeekDate, firstDayOfWeek)
}
