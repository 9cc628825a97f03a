/*
 * Draws a WeekCalendarState as a horizontal row of week pages. Each page fills the list's width
 * with seven equally weighted cells drawn by dayContent. Scrolling and the first visible week come
 * from the state's listState.
 */
package com.norrirel.core.compose.modals.calendar.content

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norrirel.core.compose.modals.calendar.content.core.WeekDay
import com.norrirel.core.compose.modals.calendar.content.weekcalendar.WeekCalendarState

/**
 * One page a week that snaps; seven equal cells a page.
 */
@Composable
fun WeekCalendar(
    modifier: Modifier = Modifier,
    state: WeekCalendarState,
    dayContent: @Composable BoxScope.(WeekDay) -> Unit
) {
    LazyRow(
        modifier = modifier,
        state = state.listState,
        flingBehavior = rememberSnapFlingBehavior(state.listState)
    ) {
        // Each page index maps to a week counted from the first week start. The Week is remembered
        // per state and index, so recomposition reuses its seven days.
        items(state.weekCount) { index ->
            val week = remember(state, index) { state.week(index) }
            Row(modifier = Modifier.fillParentMaxWidth()) {
                week.days.forEach { day ->
                    Box(modifier = Modifier.weight(1f)) { dayContent(day) }
                }
            }
        }
    }
}
