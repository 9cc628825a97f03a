/*
 * Shows a single calendar day and turns taps on it into a new DateSelection written back to state
 * shared with the caller. The startCheckedState flag decides whether a tap sets the start or the
 * end, and getSelection builds the next selection from the current one.
 */
package com.norrirel.core.compose.modals.calendar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.norrirel.core.compose.modals.calendar.content.core.CalendarDay
import com.norrirel.core.compose.modals.calendar.content.core.DayPosition
import java.time.LocalDate

@Composable
internal fun BoxScope.CalendarDayContent(
    value: CalendarDay,
    today: LocalDate?,
    selectionState: MutableState<DateSelection>,
    startCheckedState: MutableState<Boolean>
) {
    val selection = selectionState.value

    Day(
        day = value,
        today = today!!,
        selection = selection,
        onClick = remember {
            { day: CalendarDay ->
                // Only days of the shown month can be picked
                if (day.position === DayPosition.MonthDate) {
                    val isStartChecked = startCheckedState.value
                    // Reading selectionState.value instead of the composed selection gives the
                    // latest value even if no recomposition has happened since the last tap.
                    selectionState.value = getSelection(
                        isStart = isStartChecked,
                        clickedDate = day.date,
                        dateSelection = selectionState.value,
                    )
                }
            }
        },
    )
}
