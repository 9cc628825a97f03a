package com.norrirel.core.compose.modals.calendar

import com.norrirel.core.compose.modals.calendar.content.CalendarState
import com.norrirel.core.compose.modals.calendar.content.core.nextMonth

/**
 * Animates the calendar to the month after the first visible one, whatever else is on screen.
 */
suspend fun scrollToNextMonth(state: CalendarState) {
    state.animateScrollToMonth(state.firstVisibleMonth.yearMonth.nextMonth)
}
