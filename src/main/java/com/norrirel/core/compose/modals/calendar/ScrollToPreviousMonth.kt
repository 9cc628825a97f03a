package com.norrirel.core.compose.modals.calendar

import com.norrirel.core.compose.modals.calendar.content.CalendarState
import com.norrirel.core.compose.modals.calendar.content.core.previousMonth

/**
 * Animates the calendar to the month before the first visible one, whatever else is on screen.
 */
suspend fun scrollToPreviousMonth(state: CalendarState) {
    state.animateScrollToMonth(state.firstVisibleMonth.yearMonth.previousMonth)
}
