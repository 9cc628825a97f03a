package com.norrirel.core.compose.modals.calendar.content.core

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/** Where a day cell stands against the month it is drawn in. */
enum class DayPosition { InDate, MonthDate, OutDate }

data class CalendarDay(val date: LocalDate, val position: DayPosition)

/** weekDays holds whole weeks, padded with days of the neighbouring months. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)

/** Where a week day stands against the calendar's date range. */
enum class WeekDayPosition { InDate, RangeDate, OutDate }

data class WeekDay(val date: LocalDate, val position: WeekDayPosition)

data class Week(val days: List<WeekDay>)

/** The seven days in order, starting with firstDayOfWeek. */
fun daysOfWeek(firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY): List<DayOfWeek> =
    List(7) { firstDayOfWeek.plus(it.toLong()) }

val LocalDate.yearMonth: YearMonth get() = YearMonth.of(year, month)

val YearMonth.nextMonth: YearMonth get() = plusMonths(1)

val YearMonth.previousMonth: YearMonth get() = minusMonths(1)

fun YearMonth.atStartOfMonth(): LocalDate = atDay(1)

/** The first date on or before this one that falls on firstDayOfWeek. */
internal fun LocalDate.startOfWeek(firstDayOfWeek: DayOfWeek): LocalDate =
    minusDays(((dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())

internal fun calendarMonth(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
    val first = yearMonth.atStartOfMonth().startOfWeek(firstDayOfWeek)
    val last = yearMonth.atEndOfMonth()
    val weeks = generateSequence(first) { it.plusWeeks(1) }
        .takeWhile { !it.isAfter(last) }
        .map { weekStart ->
            List(7) { i ->
                val date = weekStart.plusDays(i.toLong())
                val position = when {
                    date.isBefore(yearMonth.atStartOfMonth()) -> DayPosition.InDate
                    date.isAfter(last) -> DayPosition.OutDate
                    else -> DayPosition.MonthDate
                }
                CalendarDay(date, position)
            }
        }
        .toList()
    return CalendarMonth(yearMonth, weeks)
}
