/*
 * Keeps the scroll position of a paged month calendar and draws it. CalendarState maps list
 * indices to months counted from startMonth, and rememberCalendarState keeps one instance per key,
 * range and first weekday. HorizontalCalendar lays out one full-width page per month and builds
 * each month's week grid through calendarMonth only when that page is composed. Scrolling by month
 * clamps the target to the range, so a month outside it lands on the first or last page.
 */
package com.norrirel.core.compose.modals.calendar.content

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norrirel.core.compose.modals.calendar.content.core.CalendarDay
import com.norrirel.core.compose.modals.calendar.content.core.CalendarMonth
import com.norrirel.core.compose.modals.calendar.content.core.calendarMonth
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/**
 * Months from startMonth to endMonth, one page each.
 */
class CalendarState(
    val startMonth: YearMonth,
    val endMonth: YearMonth,
    firstVisibleMonth: YearMonth,
    val firstDayOfWeek: DayOfWeek
) {
    /**
     * Starts at the clamped index of firstVisibleMonth. indexOf reads only startMonth and
     * endMonth, which are already set from the constructor when this initializer runs.
     */
    internal val listState = LazyListState(indexOf(firstVisibleMonth))

    /**
     * The count includes both ends: January to March gives a between of 2, plus 1, so 3 pages.
     */
    internal val monthCount: Int = ChronoUnit.MONTHS.between(startMonth, endMonth).toInt() + 1

    val firstVisibleMonth: CalendarMonth
        get() = month(listState.firstVisibleItemIndex)

    /**
     * Builds a new month on every call. HorizontalCalendar remembers the result per state and
     * index.
     */
    internal fun month(index: Int): CalendarMonth =
        calendarMonth(startMonth.plusMonths(index.toLong()), firstDayOfWeek)

    /**
     * Counts months from startMonth and clamps the result to 0..last page. A month two before
     * startMonth gives -2, which is clamped to 0.
     */
    private fun indexOf(month: YearMonth): Int =
        ChronoUnit.MONTHS.between(startMonth, month).toInt()
            .coerceIn(0, ChronoUnit.MONTHS.between(startMonth, endMonth).toInt())

    suspend fun scrollToMonth(month: YearMonth) = listState.scrollToItem(indexOf(month))

    suspend fun animateScrollToMonth(month: YearMonth) = listState.animateScrollToItem(indexOf(month))
}

/**
 * A new state is made whenever key, the range or the first day of the week changes.
 */
@Composable
fun rememberCalendarState(
    key: Any?,
    startMonth: YearMonth,
    endMonth: YearMonth,
    firstVisibleMonth: YearMonth,
    firstDayOfWeek: DayOfWeek
): CalendarState = remember(key, startMonth, endMonth, firstDayOfWeek) {
    CalendarState(startMonth, endMonth, firstVisibleMonth, firstDayOfWeek)
}

/**
 * Month pages that snap; each page is monthHeader above the weeks, seven equal cells a row.
 */
@Composable
fun HorizontalCalendar(
    modifier: Modifier = Modifier,
    state: CalendarState,
    dayContent: @Composable BoxScope.(CalendarDay) -> Unit,
    monthHeader: (@Composable ColumnScope.(CalendarMonth) -> Unit)? = null
) {
    // A snap fling on the same listState settles on item boundaries, so a fling ends with one
    // month page aligned.
    LazyRow(
        modifier = modifier,
        state = state.listState,
        flingBehavior = rememberSnapFlingBehavior(state.listState)
    ) {
        items(state.monthCount) { index ->
            val month = remember(state, index) { state.month(index) }
            Column(modifier = Modifier.fillParentMaxWidth()) {
                monthHeader?.invoke(this, month)
                month.weekDays.forEach { week ->
                    Row(modifier = Modifier.fillMaxWidth()) {
                        week.forEach { day ->
                            Box(modifier = Modifier.weight(1f)) { dayContent(day) }
                        }
                    }
                }
            }
        }
    }
}
