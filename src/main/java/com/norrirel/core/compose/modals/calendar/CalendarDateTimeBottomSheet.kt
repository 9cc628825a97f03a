/*
 * Shows a bottom sheet where the user picks a date on a paged month calendar and, optionally, a
 * time, then reports both when the sheet is dismissed. CalendarDateTimeBottomSheet keeps the
 * selection in remembered state: a CalendarDay for the date and an hour-minute pair for the time.
 * Day cells write the date, the time row opens a TimePickerBottomSheet that writes the pair, and
 * the arrow buttons scroll the calendar one month at a time. On dismissal the pair is turned back
 * into total minutes and passed with the date to onDismissListener.
 */
package com.norrirel.core.compose.modals.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.common.utils.formatTime
import com.norrirel.core.compose.R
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
import com.norrirel.core.compose.modals.time.TimePickerBottomSheet
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

/**
 * date and totalMinutes set the starting selection, and either may be null for "not chosen". The
 * listener gets null for any part that is still unset when the sheet closes.
 */
@Composable
fun CalendarDateTimeBottomSheet(
    title: String,
    is24Hours: Boolean,
    showDayOfMonth: Boolean,
    isSundayFirst: Boolean,
    date: LocalDate?,
    totalMinutes: Long?,
    onDismissListener: (date: LocalDate?, totalMinutes: Long?) -> Unit
) {

    val coroutineScope = rememberCoroutineScope()
    // Today is taken in the device time zone once and kept across recompositions. It only drives the
    // outline on the matching cell.
    val today = remember { LocalDate.now() }
    // The calendar opens on the month of the given date, or on today's month when no date is
    // given. A new date recomputes it.
    val currentMonth = remember(date) { date?.yearMonth ?: today.yearMonth }
    // The pager spans 500 months, about 41 years 8 months, on each side of the opening month.
    val startMonth = remember(currentMonth) { currentMonth.minusMonths(500) }
    val endMonth = remember(currentMonth) { currentMonth.plusMonths(500) }
    // The stored day always carries MonthDate position, the same position Day builds on click, so
    // stored and clicked values are always built the same way.
    val selectedDate = remember(date) { mutableStateOf(date?.let { CalendarDay(it, DayPosition.MonthDate) }) }
    // The first day in this list also sets the calendar's first day of week below, so the header
    // row and the grid start on the same weekday.
    val daysOfWeek = remember(isSundayFirst) { daysOfWeek(firstDayOfWeek = if (isSundayFirst) DayOfWeek.SUNDAY else DayOfWeek.MONDAY) }
    // split the given total minutes into hours and minutes
    val hours = if (totalMinutes != null) (totalMinutes / 60).toInt() else 0
    // For example, 135 total minutes gives hours 2 and minutes 15.
    val minutes = if (totalMinutes != null) (totalMinutes - hours * 60).toInt() else 0
    // This is remembered without a key, so only the totalMinutes from the first composition seeds
    // the time. The date state, by contrast, resets whenever date changes.
    val selectedTime = remember { mutableStateOf(if (totalMinutes != null) Pair(hours, minutes) else null) }
    val showEndTimePicker = remember { mutableStateOf(false) }

    val calendarState = rememberCalendarState(
        key = isSundayFirst.toString(),
        startMonth = startMonth,
        endMonth = endMonth,
        firstVisibleMonth = currentMonth,
        firstDayOfWeek = daysOfWeek.first()
    )

    // Gives the full weekday name, then either the day before the month name or the month name
    // before the day, depending on showDayOfMonth.
    val formatter = DateTimeFormatter.ofPattern(
        "EEEE, " + if (showDayOfMonth) "d MMMM" else "MMMM d"
    )

    // "LLLL" is the stand-alone month name. The first letter is capitalised when it is used,
    // because some locales return it in lowercase.
    val formatterYear: DateTimeFormatter = DateTimeFormatter.ofPattern("LLLL yyyy")

    // Reads the first visible month, so the header follows swipes and arrow scrolls.
    val currentMonthHeader = calendarState.firstVisibleMonth.yearMonth.format(formatterYear).replaceFirstChar { it.uppercaseChar() }

    // Reads the state when the sheet is dismissed, not when this lambda is created, so the latest
    // picks are sent. For example, the pair (2, 15) is sent as 135 minutes.
    val onDismiss: () -> Unit = remember(onDismissListener, selectedDate) { { onDismissListener(selectedDate.value?.date, selectedTime.value?.let { (it.first * 60).toLong() + it.second }) } }

    BaseBottomSheet(
        title = title,
        isExpand = true,
        onDissmis = onDismiss
    ) {
        Column {
            // Falls back to the generic date label while no day is selected.
            val date = selectedDate.value?.date?.format(formatter)?.replaceFirstChar { it.uppercaseChar() } ?: stringResource(R.string.text_date)
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
            ) {
                // Both the apply and the reset action of the date row clear the date and the time
                // together.
                val open: () -> Unit = remember(selectedDate) { { selectedDate.value = null; selectedTime.value = null } }
                val close: () -> Unit = remember(selectedDate) { { selectedDate.value = null; selectedTime.value = null } }

                DateButtonContent(title = date, onApplyListener = open, onResetClick = close)

                Spacer(modifier = Modifier.height(8.dp))
                // With no time set, an add button is shown. Once a time exists, the row shows it
                // formatted and offers edit and remove actions.
                if(selectedTime.value == null) {
                    val timeText = stringResource(R.string.text_time)
                    // Only raises the flag. The picker itself is composed at the end of this
                    // function, outside the sheet's content.
                    val openTimePicker = remember { { showEndTimePicker.value = true } }
                    AddDateButtonContent(title = timeText, showTariffIcons = false, onClick = openTimePicker)
                } else {
                    // The zero fallbacks are never reached in this branch, because the pair is
                    // non-null here.
                    val timeText = formatTime(selectedTime.value?.first ?: 0, selectedTime.value?.second ?: 0, is24Hours)
                    val openTimePicker = remember { { showEndTimePicker.value = true } }
                    val removeTime = remember { { selectedTime.value = null } }
                    DateButtonContent(title = timeText, onApplyListener = openTimePicker, onResetClick = removeTime)
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(start = 28.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = currentMonthHeader,
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.labelMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.weight(1f))
                // The target is computed from the first visible month at click time, so repeated
                // taps step from wherever the pager currently is. The scroll runs in the
                // composition's coroutine scope because it animates over time.
                val onPreviousMonthClick: () -> Unit = remember(coroutineScope, calendarState) {
                    {
                        coroutineScope.launch {
                            calendarState.animateScrollToMonth(calendarState.firstVisibleMonth.yearMonth.previousMonth)
                        }
                    }
                }
                // Modifier order gives a 48dp touch target clipped to the shape for the ripple,
                // with a 24dp icon inside after the 12dp padding.
                Image(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(MaterialTheme.shapes.extraLarge)
                        .clickable(onClick = onPreviousMonthClick)
                        .padding(12.dp),
                    imageVector = vectorIconNavigateBefore(tint = MaterialTheme.colorScheme.outline),
                    contentDescription = null
                )
                val onNextMonthClick: () -> Unit = remember(coroutineScope, calendarState) {
                    {
                        coroutineScope.launch {
                            calendarState.animateScrollToMonth(calendarState.firstVisibleMonth.yearMonth.nextMonth)
                        }
                    }
                }
                Image(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(MaterialTheme.shapes.extraLarge)
                        .clickable(onClick = onNextMonthClick)
                        .padding(12.dp),
                    imageVector = vectorIconNavigateNext(tint = MaterialTheme.colorScheme.outline),
                    contentDescription = null
                )
            }
            // The highlight comes from comparing each cell with the stored CalendarDay. The today
            // outline compares dates only.
            HorizontalCalendar(
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        end = 12.dp,
                        bottom = 12.dp
                    ),
                state = calendarState,
                dayContent = { day ->
                    val onDayClick = remember(selectedDate) { { d: CalendarDay -> selectedDate.value = d} }
                    Day(
                        day,
                        isSelected = selectedDate.value == day,
                        isToday = today == day.date,
                        onClick = onDayClick,
                    )
                },
                monthHeader = {
                    MonthHeader(daysOfWeek = daysOfWeek)
                },
            )
        }
    }

    // The picker opens on the current time, or 0:00 when none is set.
    if(showEndTimePicker.value){
        TimePickerBottomSheet(
            time = selectedTime.value ?: Pair(0, 0),
            is24Hour = is24Hours,
            title = stringResource(R.string.title_time_picker),
            onDissmis = remember {
                { time: Pair<Int, Int> ->
                    selectedTime.value = time
                    // Dismissing the picker always stores the time it returns and hides it again,
                    // so closing the picker sets a time as well.
                    showEndTimePicker.value = false
                }
            }
        )
    }

}

/**
 * Draws one square calendar cell with a filled circle for the selected day and an outline for
 * today.
 */
@Composable
private fun Day(
    day: CalendarDay,
    isSelected: Boolean,
    isToday: Boolean,
    onClick: (CalendarDay) -> Unit
) {
    val shape = MaterialTheme.shapes.extraLarge
    val background: Color = if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent
    // For today, a 1dp outline in the primary colour is drawn on top of any selected fill.
    val border = if (isToday) Modifier.border(1.dp, MaterialTheme.colorScheme.primary, shape) else Modifier
    // aspectRatio makes the cell square. The 6dp padding comes before clip and background, so the
    // fill sits inset from the cell edges.
    val selectMod = Modifier
        .aspectRatio(1f)
        .padding(6.dp)
        .clip(shape)
        .background(background, shape)
        .then(border)
    // Any cell, including days from the neighbouring months, reports its date with MonthDate
    // position. The stored selection therefore always uses the same form.
    val onDayClick = remember(onClick, day) { { onClick(CalendarDay(day.date, DayPosition.MonthDate)) } }
    Box(
        modifier = selectMod.clickable(onClick = onDayClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = day.date.dayOfMonth.toString(),
            color = when (day.position) {
                // Only days of the shown month switch to onPrimary text when selected.
                DayPosition.MonthDate -> {
                    if (isSelected) MaterialTheme.colorScheme.onPrimary
                    else MaterialTheme.colorScheme.onSurface
                }
                // Days from the previous or next month are always drawn in the muted outline
                // colour, whatever their selection state.
                DayPosition.InDate, DayPosition.OutDate -> {
                    MaterialTheme.colorScheme.outline
                }
            },
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
