/*
 * Shows a bottom sheet for adding or editing a task reminder: the user picks a date and a time,
 * and can optionally set a repeat rule with a period, an interval and an end date. The remembered
 * state is seeded once from the ReminderModel, turning its stored UTC day and time-of-day seconds
 * into the user's zone. Tapping a field sets a flag that opens a calendar, time picker or choice
 * dialog, and each dialog writes its result back into that state. The save and reset buttons turn
 * the chosen local date and time back into UTC, pass every value to onApplyListener, and only then
 * call onDissmisListener.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.bottomSheet.reminder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.common.utils.formatTime
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonSmallComponent
import com.norrirel.core.compose.components.base.switch_.SwitchButton
import com.norrirel.core.compose.icons.vectorIconArrowpuredown
import com.norrirel.core.compose.icons.vectorIconCalendar
import com.norrirel.core.compose.modals.calendar.CalendarBottomSheet
import com.norrirel.core.compose.modals.choose.ChooseBottomSheetDialog
import com.norrirel.core.compose.modals.choose.DefaultSelectedItemModel
import com.norrirel.core.compose.modals.time.TimePickerBottomSheet
import com.norrirel.domain.models.taskManager.reminder.ReminderModel
import com.norrirel.features.main.task_manager.settings_task.R
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

/**
 * Turns a stored reminder into a moment in the zone passed in; the caller passes the user's zone,
 * not UTC. day is a UTC midnight in epoch seconds and time is the seconds after it, so their sum
 * is the reminder instant. If either is null, the result is one hour from now, so a sheet opened
 * at 14:20 starts on 15:20.
 */
private fun getZonedDateTime(day: Long?, time: Long?, zoneUTC: ZoneId): ZonedDateTime{
    return if (day != null && time != null) Instant.ofEpochSecond(day + time).atZone(zoneUTC) else ZonedDateTime.now(zoneUTC).plusHours(1)
}

/**
 * A stored end date is a UTC midnight, so it is read in UTC. With no end date stored, the picker
 * starts on today's date in the given zone.
 */
private fun getZonedDate(day: Long?, zoneUTC: ZoneId): ZonedDateTime {
    // The stored branch ignores the zone argument and reads in UTC, so the LocalDate taken from it
    // later is the same UTC calendar date that the apply step encodes.
    return if (day == null)
        ZonedDateTime.now(zoneUTC)
    else Instant.ofEpochSecond(day).atZone(ZoneId.of("UTC"))
}

/**
 * All callback values are in seconds: day and endRepeatConditionDate are UTC midnights, and time
 * is the number of seconds after the UTC midnight. endRepeatCondition is 2 when an end date is set
 * and 1 otherwise, and period is 1 to 4 for day, week, month and year.
 */
@Composable
fun ReminderTaskBottomSheet(
    timeZone: String,
    is24Hours: Boolean,
    isStartWeekSunday: Boolean,
    model: ReminderModel?,
    onApplyListener: (
        enabled: Boolean,
        day: Long,
        time: Long,
        isRepeat: Boolean,
        period: Int,
        repeatEveryTime: Int,
        endRepeatCondition: Int,
        endRepeatConditionDate: Long
    ) -> Unit,
    onDissmisListener: () -> Unit
) {
    // remember keeps these values across recompositions, so the model is read only on first
    // composition; a different model passed in later does not reset the fields.
    var isRepeat by remember { mutableStateOf(model?.isRepeated == true) }
    // Only an end condition of 2 means "repeat until a date"; any other value, or no model, starts
    // with the end-date switch off.
    var isDateEnd by remember { mutableStateOf(model?.endRepeatCondition == 2) }
    // Period codes match the choice dialog ids below, and the default of 1 is "by day".
    var period by remember { mutableStateOf(model?.period ?: 1) }
    // Held as text so the field can edit it; it starts from repeatEveryTime or 1 and is parsed
    // with toInt only when a button is pressed.
    var inputTextPeriod by remember { mutableStateOf((model?.repeatEveryTime ?: 1).toString()) }

    // ZoneId.of throws for an id it does not recognise, so timeZone must be a valid zone id. UTC
    // is kept separately because storage is in UTC.
    val zoneId = ZoneId.of(timeZone)
    val zoneUTC = ZoneId.of("UTC")

    // Recomputed on every recomposition, and with no model it follows the clock. Only the value
    // from first composition seeds the remembered fields below.
    val zonedDateTime = getZonedDateTime(model?.day, model?.time, zoneId)

    // Hour and minute are in the user's zone, so the picker and the label show local wall-clock
    // time.
    var hour by remember { mutableStateOf(zonedDateTime.hour) }
    var minute by remember { mutableStateOf(zonedDateTime.minute) }

    // Two-digit day and month, then a four-digit year, separated by dots; used for both date
    // labels.
    val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    // withHour(0) leaves the calendar date unchanged, so this is just the reminder's local date.
    var reminderDateLocalDate by remember { mutableStateOf(zonedDateTime.withHour(0).toLocalDate()) }

    // For a stored end date this is the UTC date; without one it is today in the user's zone.
    val zonedDate = getZonedDate(model?.endRepeatConditionDate, zoneId)
    var reminderEndDateLocalDate by remember { mutableStateOf(zonedDate.withHour(0).toLocalDate()) }

    // Each flag controls one overlay dialog drawn after the main column. A dialog clears its own
    // flag when it applies or is dismissed.
    var showCalendarReminderDate by remember { mutableStateOf(false) }
    var showCalendarReminderEndDate by remember { mutableStateOf(false) }

    var showTimeReminderPicker by remember { mutableStateOf(false) }

    var showChoosePeriodDialog by remember { mutableStateOf(false) }

    // A reminder that is already enabled gets the settings title; a new or disabled one gets the
    // addition title.
    BaseBottomSheet(
        title = stringResource(id = if (model?.enabled == true) R.string.title_settings_reminder else R.string.title_addition_reminder),
        true,
        onDissmis = { onDissmisListener() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.text_reminder_date),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The whole row is the touch target and opens the calendar for the reminder date.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = MaterialTheme.shapes.medium
                    )
                    .clickable { showCalendarReminderDate = true }
                    .padding(
                        start = 12.dp,
                        end = 12.dp
                    )
            ) {
                Text(
                    text = reminderDateLocalDate.format(formatter),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.weight(1f)
                )
                Image(
                    imageVector = vectorIconCalendar(color = MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.text_reminder_time),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Opens the time picker. The label below is rebuilt from hour and minute in 12- or
            // 24-hour form.
            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = MaterialTheme.shapes.medium
                    )
                    .clickable { showTimeReminderPicker = true }
                    .padding(
                        start = 12.dp,
                        end = 12.dp
                    )
            ) {
                Text(
                    text = formatTime(hour, minute, is24Hours),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.medium)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = MaterialTheme.shapes.medium
                    )
                    .padding(12.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(id = R.string.text_repeat),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.weight(1f)
                    )
                    // Turning repeat off only hides the section below; period, interval and end
                    // date keep their values and are still sent on apply.
                    SwitchButton(
                        checked = isRepeat,
                        padding = 2.dp,
                        height = 33.dp,
                        width = 16.dp
                    ) { isRepeat = it }
                }
                // Interval, period and end-date controls appear only while repeat is on.
                if (isRepeat) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(verticalAlignment = Alignment.Top) {
                        // Remembered so the pattern is compiled once rather than on each
                        // recomposition; it matches one or more digits and nothing else.
                        val regex = remember { Regex("^\\d+$") }
                        // onValueChange keeps only text that is all digits. Clearing the field or
                        // typing a separator from the decimal keyboard is ignored, and the last
                        // valid text stays. The empty check can act only when the state is already
                        // empty.
                        BasicTextField(
                            value = inputTextPeriod,
                            onValueChange = {
                                if(inputTextPeriod.isEmpty())
                                    inputTextPeriod = "1"

                                if (it.matches(regex)) {
                                    // The text is stored as typed, so "0" or leading zeros are
                                    // kept and later parsed by toInt.
                                    inputTextPeriod = it
                                }
                            },
                            textStyle = MaterialTheme.typography.labelMedium.copy(
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            ),
                            maxLines = 1,
                            singleLine = true,
                            keyboardOptions = KeyboardOptions.Default.copy(
                                keyboardType = KeyboardType.Decimal
                            ),
                            cursorBrush = Brush.verticalGradient(
                                colors = listOf(
                                    MaterialTheme.colorScheme.primary,
                                    MaterialTheme.colorScheme.primary
                                )
                            ),
                            modifier = Modifier.weight(1f),
                            decorationBox = { innerTextField ->
                                Box(contentAlignment = Alignment.CenterStart) {
                                    innerTextField()
                                }
                            }
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .weight(1f)
                                .height(40.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .background(
                                    color = MaterialTheme.colorScheme.surfaceContainerLowest,
                                    shape = MaterialTheme.shapes.medium
                                )
                                .clickable { showChoosePeriodDialog = true }
                                .padding(
                                    start = 12.dp,
                                    end = 12.dp
                                )
                        ) {
                            // Period codes 2, 3 and 4 show week, month and year; 1 or any other
                            // value shows "by day".
                            Text(
                                text = stringResource(
                                    id = when (period) {
                                        2 -> R.string.text_by_week
                                        3 -> R.string.text_by_month
                                        4 -> R.string.text_by_year
                                        else -> R.string.text_by_day
                                    }
                                ),
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.onSurface,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                modifier = Modifier.weight(1f)
                            )
                            Image(
                                imageVector = vectorIconArrowpuredown(color = MaterialTheme.colorScheme.outlineVariant),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            text = stringResource(id = R.string.text_end_date),
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier.weight(1f)
                        )
                        // The end-date switch maps to endRepeatCondition on apply: on sends 2, off
                        // sends 1.
                        SwitchButton(
                            checked = isDateEnd,
                            padding = 2.dp,
                            height = 33.dp,
                            width = 16.dp
                        ) { isDateEnd = it }
                    }

                    // The end-date picker row shows only while both repeat and end date are on.
                    if(isDateEnd){
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .background(
                                    color = MaterialTheme.colorScheme.surfaceContainerLowest,
                                    shape = MaterialTheme.shapes.medium
                                )
                                .clickable { showCalendarReminderEndDate = true }
                                .padding(
                                    start = 12.dp,
                                    end = 12.dp
                                )
                        ) {
                            Text(
                                text = reminderEndDateLocalDate.format(formatter),
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.onSurface,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                modifier = Modifier.weight(1f)
                            )
                            Image(
                                imageVector = vectorIconCalendar(color = MaterialTheme.colorScheme.outline),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp)
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Saves the reminder as enabled. It reads every remembered field at the moment of the
            // click.
            ButtonSmallComponent(
                title = stringResource(id = if(model?.enabled == true) R.string.title_save else R.string.title_add),
                contentColor = MaterialTheme.colorScheme.onPrimary,
                containerColor = MaterialTheme.colorScheme.primary,
                modifier = Modifier.fillMaxWidth(),
            ){
               // Builds the local moment from the local midnight plus the hour and minute seconds,
               // then moves it to UTC. For example, 01:30 in a zone at UTC+3 becomes 22:30 UTC on
               // the previous day.
               val date = reminderDateLocalDate.atStartOfDay(zoneId)
                    .plusSeconds(TimeUnit.HOURS.toSeconds(hour.toLong()) + TimeUnit.MINUTES.toSeconds(minute.toLong()))
                    .withZoneSameInstant(zoneUTC)

                // day is the midnight of the UTC date and time is the seconds after it. For 22:30
                // UTC, time = 22*3600 + 30*60 = 81000 and day is the previous day's UTC midnight.
                // The end date is sent even when isDateEnd is false, as a UTC midnight in seconds
                // (epochMilli / 1000).
                onApplyListener(
                    true,
                    date.withHour(0).withSecond(0).withMinute(0).toEpochSecond(),
                    TimeUnit.HOURS.toSeconds(date.hour.toLong()) + TimeUnit.MINUTES.toSeconds(date.minute.toLong()),
                    isRepeat,
                    period,
                    inputTextPeriod.toInt(),
                    if(isDateEnd) 2 else 1,
                    reminderEndDateLocalDate.atStartOfDay(zoneUTC).toInstant().toEpochMilli() / 1000
                )
                // Called after onApplyListener, so the caller receives the values before the sheet
                // closes.
                onDissmisListener()
            }
            // Reset is offered only when editing a reminder that is currently enabled.
            if(model?.enabled == true) {
                Spacer(modifier = Modifier.height(8.dp))
                ButtonSmallComponent(
                    title = stringResource(id = R.string.text_reset),
                    contentColor = MaterialTheme.colorScheme.onSurface,
                    containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Builds the same local moment as the save button.
                    val date = reminderDateLocalDate.atStartOfDay(zoneId)
                        .plusSeconds(
                            TimeUnit.HOURS.toSeconds(hour.toLong()) + TimeUnit.MINUTES.toSeconds(
                                minute.toLong()
                            )
                        )
                    val dateUTC = date.withZoneSameInstant(zoneUTC)
                    // Sends enabled = false with all other current settings. Unlike save, day
                    // comes from the calendar date in the user's zone (date.toLocalDate()) read as
                    // a UTC midnight. time still uses the UTC hour and minute from dateUTC.
                    onApplyListener(
                        false,
                        date.toLocalDate().atStartOfDay(ZoneId.of("UTC")).withHour(0).withSecond(0)
                            .withMinute(0).toEpochSecond(),
                        TimeUnit.HOURS.toSeconds(dateUTC.hour.toLong()) + TimeUnit.MINUTES.toSeconds(
                            dateUTC.minute.toLong()
                        ),
                        isRepeat,
                        period,
                        inputTextPeriod.toInt(),
                        if(isDateEnd) 2 else 1,
                        reminderEndDateLocalDate.atStartOfDay(zoneUTC).toInstant().toEpochMilli() / 1000
                    )
                    // Closes the sheet after reporting the disabled reminder, in the same order as
                    // save.
                    onDissmisListener()
                }
            }
        }
        // Opens on the current reminder date. Applying replaces that date and closes the calendar;
        // dismissing only closes it.
        if (showCalendarReminderDate) {
            CalendarBottomSheet(
                title = stringResource(id = R.string.title_selected_date),
                sundayFirst = isStartWeekSunday,
                localDate = reminderDateLocalDate,
                onApplyListener = {
                    reminderDateLocalDate = it
                    showCalendarReminderDate = false
                }, onDismissListener = { showCalendarReminderDate = false }
            )
        }

        // Works the same way for the end date. It edits only reminderEndDateLocalDate, which apply
        // encodes as a UTC midnight.
        if (showCalendarReminderEndDate) {
            CalendarBottomSheet(
                title = stringResource(id = R.string.title_selected_date),
                sundayFirst = isStartWeekSunday,
                localDate = reminderEndDateLocalDate,
                onApplyListener = {
                    reminderEndDateLocalDate = it
                    showCalendarReminderEndDate = false
                }, onDismissListener = { showCalendarReminderEndDate = false }
            )
        }

        // The picker opens on the current local hour and minute. Its trailing lambda receives the
        // pair (hour, minute), stores it and closes the picker.
        if (showTimeReminderPicker) {
            TimePickerBottomSheet(
                time = Pair(hour, minute),
                is24Hour = is24Hours,
                title = stringResource(id = com.norrirel.core.compose.R.string.title_time_picker)
            ) {
                hour = it.first
                minute = it.second
                showTimeReminderPicker = false
            }
        }

        if (showChoosePeriodDialog) {
            // Built fresh each time the dialog shows, so the item matching the current period is
            // marked selected. The ids 1 to 4 are the same codes that period stores.
            val list = mutableListOf(
                DefaultSelectedItemModel(1, stringResource(id = R.string.text_by_day), period == 1),
                DefaultSelectedItemModel(2, stringResource(id = R.string.text_by_week), period == 2),
                DefaultSelectedItemModel(3, stringResource(id = R.string.text_by_month), period == 3),
                DefaultSelectedItemModel(4, stringResource(id = R.string.text_by_year), period == 4)
            )
            // A null selection falls back to 1 ("by day"). The trailing lambda closes the dialog
            // without changing the period.
            ChooseBottomSheetDialog(
                title = stringResource(id = R.string.title_select_frequency),
                values = list,
                applyListener = {
                    period = it ?: 1
                    showChoosePeriodDialog = false
                }
            )
            { showChoosePeriodDialog = false }
        }
    }
}
