/*
 * Shows a bottom sheet for picking one date or a date range on a scrolling month calendar, with
 * optional start and end times, and reports the result when the sheet closes.
 * CalendarPeriodBottomSheet keeps the selection, the hour and minute pairs, the time toggles and
 * the time-picker visibility in remembered mutable states. It hands those states to
 * CalendarPeriodBottomSheetContent, which reads and writes them directly. getSelection returns the
 * next DateSelection for a tapped date. Day and backgroundHighlight paint each cell, and the two
 * between-selection helpers decide whether padding days from neighbouring months get the range
 * band.
 */
package com.norrirel.core.compose.modals.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.R
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.icons.vectorIconClose
import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.core.compose.icons.vectorIconTariffLite
import com.norrirel.core.compose.modals.calendar.content.core.CalendarDay
import com.norrirel.core.compose.modals.calendar.content.core.DayPosition
import com.norrirel.core.compose.modals.calendar.content.core.atStartOfMonth
import com.norrirel.core.compose.modals.calendar.content.core.daysOfWeek
import com.norrirel.core.compose.modals.calendar.content.core.nextMonth
import com.norrirel.core.compose.modals.calendar.content.core.previousMonth
import com.norrirel.core.compose.modals.calendar.content.core.yearMonth
import com.norrirel.core.compose.modals.calendar.content.rememberCalendarState
import com.norrirel.core.compose.modals.time.TimePickerBottomSheet
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Every initial value is captured by remember with no keys, so changes the caller makes to the
 * dates, minutes or time flags while the sheet is shown do not reset what the user has already
 * edited.
 */
@Composable
fun CalendarPeriodBottomSheet(
    isDayFirst: Boolean,
    is24Hour: Boolean,
    isSundayFirst: Boolean,
    isRangeSelectable: Boolean,
    title: String,
    textTime: String,
    textClearAll: String,
    isStartTimeEnabled: Boolean,
    isEndTimeEnabled: Boolean,
    startDate: LocalDate?,
    startMinutes: Long?,
    endDate: LocalDate?,
    endMinutes: Long?,
    onDissmisListener: (
        startDate: LocalDate?,
        isStartTimeEnabled: Boolean,
        startMinutes: Long,
        endDate: LocalDate?,
        isEndTimeEnabled: Boolean,
        endMinutes: Long
    ) -> Unit,
) {
    val context = LocalContext.current

    // The calendar can scroll 36 months either side of the current month. The month and today are
    // taken in the device's time zone and kept for the life of the sheet.
    val currentMonth = remember { YearMonth.now() }
    val startMonth = remember { currentMonth.minusMonths(36) }
    val endMonth = remember { currentMonth.plusMonths(36) }
    val today = remember { LocalDate.now() }

    // Seeded once from the caller's dates. Any mix of nulls is allowed, including only an end
    // date.
    val selectionState = remember {
        mutableStateOf<DateSelection>(
            DateSelection(
                startDate = startDate,
                endDate = endDate
            )
        )
    }

    // Keyed on the week-start flag so the weekday header is rebuilt when that flag changes. Its
    // first entry also becomes the calendar's firstDayOfWeek below.
    val daysOfWeek =
        remember(isSundayFirst) { daysOfWeek(if (isSundayFirst) DayOfWeek.SUNDAY else DayOfWeek.MONDAY) }

    // Starts true only when a start date was supplied, and is passed to the content as
    // startChecked.
    val isShowTime = remember { mutableStateOf(startDate != null) }
    val isStartTimeChecked = remember { mutableStateOf(isStartTimeEnabled) }
    val isEndTimeChecked = remember { mutableStateOf(isEndTimeEnabled) }
    // Master time switch. On apply, each end's flag is ANDed with it, so switching it off reports
    // both times as disabled while their individual toggles keep their values.
    val isTimeChecked =
        remember { mutableStateOf(isStartTimeEnabled || isEndTimeEnabled) }

    val scope = rememberCoroutineScope()

    val state = rememberCalendarState(
        key = isSundayFirst.toString(),
        startMonth = startMonth,
        endMonth = endMonth,
        firstVisibleMonth = currentMonth,
        firstDayOfWeek = daysOfWeek.first()
    )
    // Splits minutes-of-day into an (hours, minutes) pair. For example, 615 gives 615/60 = 10 and
    // 615 - 600 = 15, so the pair is (10, 15). A null value gives (0, 0).
    val startTimeState = remember {
        mutableStateOf(
            Pair(
                first = startMinutes?.div(60)?.toInt() ?: 0,
                second = startMinutes?.minus((startMinutes.div(60) * 60))?.toInt() ?: 0
            )
        )
    }
    // Same split for the end time. For example, 90 gives (1, 30).
    val endTimeState = remember {
        mutableStateOf(
            Pair(
                first = endMinutes?.div(60)?.toInt() ?: 0,
                second = endMinutes?.minus((endMinutes.div(60) * 60))?.toInt() ?: 0
            )
        )
    }
    // While a flag is true, the matching TimePickerBottomSheet below is shown, and that picker's
    // dismiss sets the flag back to false.
    val showTimePickerState = remember { mutableStateOf(value = false) }
    val showEndTimePickerState = remember { mutableStateOf(value = false) }

    // Only the order of day and month changes with isDayFirst. The pattern gives day, short month,
    // year, or short month, day, year, in the default locale.
    val dateFormatter =
        DateTimeFormatter.ofPattern((if (isDayFirst) "d MMM" else "MMM d") + " yyyy")

    // LLLL is the standalone month name, which some locales spell differently from the form used
    // inside a date.
    val monthTextFormatter = DateTimeFormatter.ofPattern("LLLL yyyy")

    // Re-read from the calendar state on each recomposition, so the header follows scrolling. The
    // first letter is uppercased because some locales return lowercase standalone names, and the
    // empty check keeps month[0] from throwing.
    val month = run {
        val month = state.firstVisibleMonth.yearMonth.format(monthTextFormatter)
        if (month.isNotEmpty()) {
            month[0].uppercaseChar() + month.substring(1, month.length)
        } else {
            month
        }
    }

    // Rebuilds minutes-of-day from the pairs. For example, (10, 15) gives 10*60 + 15 = 615. Both
    // minute values are always sent, even when a time is disabled, so the receiver must check the
    // flags.
    val onApplyClick = {
        val dateSelection = selectionState.value
        val startMinutes = (startTimeState.value.first * 60) + (startTimeState.value.second)
        val endMinutes = (endTimeState.value.first * 60) + (endTimeState.value.second)
        onDissmisListener(
            dateSelection.startDate,
            isStartTimeChecked.value && isTimeChecked.value,
            startMinutes.toLong(),
            dateSelection.endDate,
            isEndTimeChecked.value && isTimeChecked.value,
            endMinutes.toLong()
        )
    }

    // Dismissing the sheet runs onApplyClick, so closing it in any way reports the current
    // selection. No separate cancel path exists here.
    BaseBottomSheet(
        title = title,
        isExpand = true,
        onDissmis = onApplyClick
    ) {
        // The content receives the same state holders and mutates them in place. Its own dismiss
        // callback allows null minutes, which are replaced with 0 before reaching the caller.
        CalendarPeriodBottomSheetContent(
            state = state,
            selection = selectionState,
            formatter = dateFormatter,
            isLimit = isRangeSelectable,
            context = context,
            today = today,
            startHours = startTimeState,
            is24Hours = is24Hour,
            startChecked = isShowTime,
            isStartTime = isStartTimeChecked,
            timeChecked = isTimeChecked,
            showStartTimePicker = showTimePickerState,
            endHours = endTimeState,
            isEndTime = isEndTimeChecked,
            showEndTimePicker = showEndTimePickerState,
            formattedYearString = month,
            coroutineScope = scope,
            daysOfWeek = daysOfWeek,
            textTime = textTime,
            onDissmisListener = { sd, se, sm, ed, ee, em -> onDissmisListener(sd, se, sm ?: 0L, ed, ee, em ?: 0L) },
            textClearAll = textClearAll
        ).Content()
    }

    // The chosen (hours, minutes) pair replaces the start time, and the picker hides itself by
    // clearing its flag.
    if (showTimePickerState.value) {
        TimePickerBottomSheet(
            time = startTimeState.value,
            is24Hour = is24Hour,
            title = stringResource(R.string.title_time_picker),
            onDissmis = {
                startTimeState.value = it
                showTimePickerState.value = false
            }
        )
    }

    // Mirrors the start picker but writes to the end time state.
    if (showEndTimePickerState.value) {
        TimePickerBottomSheet(
            time = endTimeState.value,
            is24Hour = is24Hour,
            title = stringResource(R.string.title_time_picker),
            onDissmis = {
                endTimeState.value = it
                showEndTimePickerState.value = false
            }
        )
    }
}

/**
 * A placeholder row with a plus icon and an outline-coloured title. The whole 40dp row is the
 * click target.
 */
@Composable
fun AddDateButtonContent(
    title: String,
    showTariffIcons: Boolean,
    onClick: () -> Unit
) {
    val paddingEnd = 4.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
            .padding(start = 2.dp, end = paddingEnd),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            vectorIconPlusAdd(MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = title,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.outline,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // The optional tariff badge sits right after the title with the same 4dp gap used as end
        // padding. Its width follows the image at a fixed 16dp height.
        if (showTariffIcons) {
            Spacer(modifier = Modifier.width(paddingEnd))

            Image(
                vectorIconTariffLite,
                contentDescription = null,
                modifier = Modifier
                    .wrapContentWidth()
                    .height(16.dp)
            )
        }
    }
}


/**
 * Shows a chosen value in a filled row. Tapping the row calls onApplyListener, and tapping the
 * close icon calls onResetClick. The icon's inner clickable consumes its tap, so a reset does not
 * also fire the row's click.
 */
@Composable
fun DateButtonContent(
    title: String,
    onApplyListener: () -> Unit,
    onResetClick: () -> Unit
) {
    val paddingEnd = 4.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(
                color = MaterialTheme.colorScheme.surfaceContainerLow,
                shape = MaterialTheme.shapes.medium
            )
            .clickable(onClick = onApplyListener)
            .padding(start = 8.dp, end = paddingEnd),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the text all remaining width, which pushes the close icon to the end
        // and ellipsizes long titles.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        Spacer(modifier = Modifier.width(paddingEnd))

        // A 28dp target with 4dp padding on every side leaves a 20dp glyph, the same size as the
        // plus icon in AddDateButtonContent.
        Image(
            vectorIconClose(MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .size(28.dp)
                .clip(MaterialTheme.shapes.small)
                .clickable(onClick = onResetClick)
                .padding(paddingEnd)
        )

        Spacer(modifier = Modifier.width(paddingEnd))
    }
}


/**
 * Pure function returning the next selection for a tap. isStart false always clears the start and
 * puts the tap in the end. With isStart true, a start of 10 and no end, tapping 15 gives (10, 15),
 * tapping 5 gives (5, null), and with (10, 15) set, tapping 12 restarts at (12, null).
 */
fun getSelection(
    isStart: Boolean,
    clickedDate: LocalDate,
    dateSelection: DateSelection,
): DateSelection {
    val (selectedStartDate, selectedEndDate) = dateSelection
    return if (isStart) {
        when {
            selectedStartDate != null -> {
                // A tap before the start, or any tap once both ends are set, begins a new range.
                // Otherwise the tap becomes the end, and tapping the start day itself gives start
                // equal to end.
                if (clickedDate < selectedStartDate || selectedEndDate != null) {
                    DateSelection(startDate = clickedDate, endDate = null)
                } else {
                    DateSelection(startDate = selectedStartDate, endDate = clickedDate)
                }
            }
            // With only an end set, a tap after it starts over without an end. A tap on or before
            // it becomes the start, keeping that end.
            selectedEndDate != null -> {
                if (clickedDate > selectedEndDate) {
                    DateSelection(startDate = clickedDate, endDate = null)
                } else {
                    DateSelection(startDate = clickedDate, endDate = selectedEndDate)
                }
            }
            else -> DateSelection(startDate = clickedDate, endDate = null)
        }
    } else {
        DateSelection(startDate = null, endDate = clickedDate)
    }
}


/**
 * textColor is a plain local that the backgroundHighlight callback writes while the modifier is
 * resolved, before the Text reads it. It stays transparent if no branch sets it.
 */
@Composable
internal fun Day(
    day: CalendarDay,
    today: LocalDate,
    selection: DateSelection,
    onClick: (CalendarDay) -> Unit
) {
    var textColor = Color.Transparent
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(MaterialTheme.shapes.medium)
            .backgroundHighlight(
                day = day,
                today = today,
                selection = selection,
                selectionColor = MaterialTheme.colorScheme.primary,
                continuousSelectionColor = MaterialTheme.colorScheme.primaryContainer,
                textColor = { textColor = it }
            )
            .clickable(
                enabled = true,
                onClick = { onClick(day) },
            ), contentAlignment = Alignment.Center
    ) {
        Text(
            text = day.date.dayOfMonth.toString(),
            style = MaterialTheme.typography.bodyLarge,
            color = textColor
        )
    }
}

/**
 * composed lets the modifier read MaterialTheme. Exactly one branch runs per cell, chosen first by
 * the cell's position and then by its relation to the selection.
 */
fun Modifier.backgroundHighlight(
    day: CalendarDay,
    today: LocalDate,
    selection: DateSelection,
    selectionColor: Color,
    continuousSelectionColor: Color,
    textColor: (Color) -> Unit
) = composed {
    var modifier = this
    val (startDate, endDate) = selection
    val padding = 6.dp
    when (day.position) {
        DayPosition.MonthDate -> {
            when {
                // A single-day selection is any of three cases: only the start set, only the end
                // set, or both equal. It draws a full circle inset on all four sides.
                startDate == day.date && endDate == null ||
                startDate == null && endDate == day.date ||
                startDate == day.date && endDate == day.date -> {
                    textColor(Color.White)
                    modifier = modifier
                        .padding(padding)
                        .background(
                            color = selectionColor,
                            shape = MaterialTheme.shapes.extraLarge
                        )
                }
                // The range start draws a HalfSizeShape band with only vertical inset, so it meets
                // the neighbouring in-range cell, then the circle on top with horizontal inset.
                startDate == day.date -> {
                    textColor(Color.White)
                    modifier = modifier
                        .padding(vertical = padding)
                        .background(
                            color = continuousSelectionColor,
                            shape = HalfSizeShape(true)
                        )
                        .padding(horizontal = padding)
                        .background(
                            color = selectionColor,
                            shape = MaterialTheme.shapes.extraLarge
                        )
                }
                // Strictly inside the range, so the endpoints fall to their own branches. The band
                // is full width with vertical inset only, so adjacent cells join into one strip.
                startDate != null && endDate != null && day.date > startDate && day.date < endDate -> {
                    textColor(MaterialTheme.colorScheme.onPrimaryContainer)
                    modifier = modifier
                        .padding(vertical = padding)
                        .background(color = continuousSelectionColor)
                }
                // Mirrors the start branch, with HalfSizeShape(false) for the band.
                endDate == day.date -> {
                    textColor(Color.White)
                    modifier = modifier
                        .padding(vertical = padding)
                        .background(
                            color = continuousSelectionColor,
                            shape = HalfSizeShape(false)
                        )
                        .padding(horizontal = padding)
                        .background(
                            color = selectionColor,
                            shape = MaterialTheme.shapes.extraLarge
                        )
                }
                // Today gets only an outline, and only when no selection branch above matched,
                // because earlier branches win.
                day.date == today -> {
                    textColor(MaterialTheme.colorScheme.primary)
                    modifier = modifier
                        .padding(padding)
                        .border(1.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.extraLarge)
                }
                else -> textColor(MaterialTheme.colorScheme.onSurface)
            }
        }
        // Padding days from the previous month never show their number. They get the plain band
        // when isInDateBetweenSelection says the range runs through the top of the displayed
        // month.
        DayPosition.InDate -> {
            textColor(Color.Transparent)
            if (startDate != null && endDate != null) {
                val inRangeSelection = isInDateBetweenSelection(day.date, startDate, endDate)
                if (inRangeSelection) {
                    modifier = modifier
                        .padding(vertical = padding)
                        .background(color = continuousSelectionColor)
                }
            }
        }
        // Padding days from the next month mirror the InDate case, using
        // isOutDateBetweenSelection.
        DayPosition.OutDate -> {
            textColor(Color.Transparent)
            if (startDate != null && endDate != null) {
                val outRangeSelection = isOutDateBetweenSelection(day.date, startDate, endDate)
                if (outRangeSelection) {
                    modifier = modifier
                        .padding(vertical = padding)
                        .background(color = continuousSelectionColor)
                }
            }
        }
    }
    modifier
}

/**
 * Returns false whenever both ends share a month, without looking at the date. An in-date in the
 * start's month returns true. Otherwise the displayed month is the in-date's month plus one, and
 * the result is true when that month's first day is in range but is not the start itself.
 */
fun isInDateBetweenSelection(
    inDate: LocalDate,
    startDate: LocalDate,
    endDate: LocalDate,
): Boolean {
    if (startDate.yearMonth == endDate.yearMonth) return false
    return when (inDate.yearMonth) {
        startDate.yearMonth -> true
        else -> {
            val firstDayOfThisMonth = inDate.yearMonth.nextMonth.atStartOfMonth()
            firstDayOfThisMonth in startDate..endDate && startDate != firstDayOfThisMonth
        }
    }
}

/**
 * Mirror of isInDateBetweenSelection for trailing days. An out-date in the end's month is banded.
 * Otherwise the displayed month's last day, from the out-date's previous month, must lie in range
 * and must not be the end, so nothing is banded past a range that stops exactly on that day.
 */
fun isOutDateBetweenSelection(
    outDate: LocalDate,
    startDate: LocalDate,
    endDate: LocalDate,
): Boolean {
    if (startDate.yearMonth == endDate.yearMonth) return false
    return when (outDate.yearMonth) {
        endDate.yearMonth -> true
        else -> {
            val lastDayOfThisMonth = outDate.yearMonth.previousMonth.atEndOfMonth()
            lastDayOfThisMonth in startDate..endDate && endDate != lastDayOfThisMonth
        }
    }
}
