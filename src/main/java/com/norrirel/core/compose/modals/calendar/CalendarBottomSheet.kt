/*
 * Shows a bottom sheet that lets the user pick a date from a month calendar that pages sideways.
 * CalendarBottomSheet builds the month range, the week order and the calendar state from its
 * parameters. It then draws a header with the incoming date, a month label with previous and next
 * arrows, and the calendar grid. Each cell is drawn by Day, which sends taps back through
 * onApplyListener. The sheet keeps no chosen date beyond the one it was given, and closing is left
 * to onDismissListener.
 */
package com.norrirel.core.compose.modals.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.icons.vectorIconNavigateBefore
import com.norrirel.core.compose.icons.vectorIconNavigateNext
import com.norrirel.core.compose.modals.calendar.content.HorizontalCalendar
import com.norrirel.core.compose.modals.calendar.content.rememberCalendarState
import com.norrirel.core.compose.modals.calendar.content.core.CalendarDay
import com.norrirel.core.compose.modals.calendar.content.core.DayPosition
import com.norrirel.core.compose.modals.calendar.content.core.daysOfWeek
import com.norrirel.core.compose.modals.calendar.content.core.nextMonth
import com.norrirel.core.compose.modals.calendar.content.core.previousMonth
import com.norrirel.core.compose.modals.calendar.content.core.yearMonth

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.launch

/**
 * A tapped day only goes to onApplyListener, never to onDismissListener, so the caller decides
 * whether the sheet closes after a pick.
 */
@Composable
fun CalendarBottomSheet(
    title: String,
    sundayFirst: Boolean,
    localDate: LocalDate,
    onApplyListener: (date: LocalDate) -> Unit,
    onDismissListener: () -> Unit
) {
    // The arrow buttons start their coroutines in this scope. It is cancelled when the sheet
    // leaves the composition, so a scroll still in progress stops with it.
    val coroutineScope = rememberCoroutineScope()
    val month = remember(localDate) { localDate.yearMonth }
    // The calendar can page 500 months either way from the month of localDate, 1001 months in all,
    // about 41 years and 8 months on each side. Both ends are recomputed only when that month
    // changes.
    val startMonth = remember(month) { month.minusMonths(500) }
    val endMonth = remember(month) { month.plusMonths(500) }
    // This is keyed on localDate only, so the highlighted cell follows the caller's date, and
    // tapping a day does not move it. Its position is fixed to MonthDate, the same position Day
    // gives to every tapped day.
    val selection = remember(localDate) { mutableStateOf(CalendarDay(localDate, DayPosition.MonthDate)) }

    // This list is rebuilt only when sundayFirst changes. Its first element is also passed to
    // rememberCalendarState, so the header row and the grid take their week start from the same
    // flag.
    val daysOfWeek = remember(sundayFirst) {
        daysOfWeek(
            if (sundayFirst) DayOfWeek.SUNDAY
                else DayOfWeek.MONDAY
        )
    }
    // Remembered once in the device zone. The today outline does not move if the sheet stays open
    // past midnight.
    val currentDate = remember { LocalDate.now() }
    // The first argument is sundayFirst as text, so it differs between the Sunday-first and
    // Monday-first layouts. The calendar opens on the month of localDate.
    val state = rememberCalendarState(
        sundayFirst.toString(),
        startMonth,
        endMonth,
        month,
        daysOfWeek.first()
    )

    // The date is formatted with the default locale, and its first character is uppercased because
    // some locales produce lowercase weekday names. It shows localDate, not the visible month.
    val dayOfWeekAndDate = localDate.format(DateTimeFormatter.ofPattern("EEEE, d MMMM")).replaceFirstChar { it.uppercaseChar() }
    // The label is read from the first visible month rather than from localDate, so it follows
    // paging. The pattern gives a short month name and a four-digit year.
    val monthAndYear = state.firstVisibleMonth.yearMonth.format(DateTimeFormatter.ofPattern("MMM yyyy")).replaceFirstChar { it.uppercaseChar() }

    BaseBottomSheet(
        title = title,
        isExpand = true,
        onDissmis = onDismissListener,
        content = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 14.dp, top = 12.dp, end = 14.dp, bottom = 12.dp),
                    text = dayOfWeekAndDate,
                    style = MaterialTheme.typography.headlineLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                HorizontalDivider(
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.surfaceContainerHigh
                )
                // The month label sits at the start of the 56dp row, and the weighted Spacer
                // pushes both arrow buttons to its end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(start = 28.dp, end = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = monthAndYear,
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.outline,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(modifier = Modifier.weight(1F))
                    // The order of modifiers matters here. Size and clip come before clickable, so
                    // the whole round 48dp area takes taps and shows the ripple. The 12dp padding
                    // comes after, so it only shrinks the drawn icon to 24dp.
                    Image(
                        modifier = Modifier
                            .size(48.dp)
                            .clip(shape = MaterialTheme.shapes.extraLarge)
                            .clickable {
                                coroutineScope.launch {
                                    // The target is one month before the first visible month, so
                                    // each tap steps back one page and launches its own scroll.
                                    val newMonth = state.firstVisibleMonth.yearMonth.previousMonth
                                    state.animateScrollToMonth(newMonth)
                                }
                            }
                            .padding(all = 12.dp),
                        imageVector = vectorIconNavigateBefore(MaterialTheme.colorScheme.outline),
                        contentDescription = null
                    )
                    Image(
                        modifier = Modifier
                            .size(48.dp)
                            .clip(shape = MaterialTheme.shapes.extraLarge)
                            .clickable {
                                coroutineScope.launch {
                                    // This mirrors the previous arrow, targeting one month after
                                    // the first visible month.
                                    val newMonth = state.firstVisibleMonth.yearMonth.nextMonth
                                    state.animateScrollToMonth(newMonth)
                                }
                            }
                            .padding(all = 12.dp),
                        imageVector = vectorIconNavigateNext(MaterialTheme.colorScheme.outline),
                        contentDescription = null
                    )
                }
                // Each cell compares itself with the remembered selection and with the current
                // date. A tap sends its date straight to onApplyListener.
                HorizontalCalendar(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
                    state = state,
                    dayContent = { day ->
                        val isSelected = selection.value == day
                        val isToday = currentDate == day.date

                        Day(
                            day = day,
                            isSelected = isSelected,
                            isToday = isToday,
                            onClick = { onApplyListener.invoke(it.date) }
                        )
                    },
                    monthHeader = {
                        MonthHeader(daysOfWeek = daysOfWeek)
                    }
                )
            }
        }
    )
}

/**
 * Draws one square cell: a filled primary circle when selected, a 1dp primary outline when it is
 * today, and the day number in the middle. The 6dp padding comes before the clip, so cells keep a
 * gap between them, and the circle, ripple and border all sit inside that gap. A tap always
 * reports position MonthDate, whatever the cell's own position, so a neighbouring-month day shown
 * in the grid still gives its real date.
 */
@Composable
private fun Day(
    day: CalendarDay,
    isSelected: Boolean,
    isToday: Boolean,
    onClick: (CalendarDay) -> Unit
) {
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .padding(6.dp)
            .clip(MaterialTheme.shapes.extraLarge)
            .background(
                color = if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent,
                shape = MaterialTheme.shapes.extraLarge
            )
            .then(
                if (isToday) Modifier.border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.primary,
                    shape = MaterialTheme.shapes.extraLarge
                ) else Modifier
            )
            .clickable(onClick = { onClick(CalendarDay(day.date, DayPosition.MonthDate)) }),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = day.date.dayOfMonth.toString(),
            style = MaterialTheme.typography.bodyLarge,
            color = when (day.position) {
                // Only in-month days change text colour with selection: onPrimary over the filled
                // circle, otherwise onSurface.
                DayPosition.MonthDate -> if (isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface
                // Days from the previous or next month that fill out the grid always take the
                // outline colour for their text, whether or not they are selected.
                DayPosition.InDate, DayPosition.OutDate -> MaterialTheme.colorScheme.outline
            }
        )
    }
}
