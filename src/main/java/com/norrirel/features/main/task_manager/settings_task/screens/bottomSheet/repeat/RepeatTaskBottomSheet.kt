/*
 * Lets the user edit how a task repeats in a bottom sheet, and turns a stored repeat model into a
 * one-line summary. The sheet copies the model into remembered local state once. It edits that
 * state through a switch, a weekday grid, number fields, radio buttons, three choice dialogs and a
 * calendar. Only when Apply is pressed does it hand everything to the apply callback, as eleven
 * positional values; dismissing calls only the dismiss callback. Private helpers map the two
 * interval enums to labels and keys and draw a settings row, a weekday circle and a digits-only
 * field, while the summary function reads the same fields and key strings the sheet writes.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.bottomSheet.repeat

import android.icu.util.Calendar
import android.icu.util.TimeZone
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.norrirel.core.common.constants.IntervalCustomType
import com.norrirel.core.common.constants.IntervalRepeatType
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.modals.calendar.CalendarBottomSheet
import com.norrirel.core.compose.modals.choose.ChooseBottomSheetDialog
import com.norrirel.core.compose.modals.choose.DefaultSelectedItemModel
import com.norrirel.domain.models.taskManager.repeat.RepeatModel
import com.norrirel.features.main.task_manager.settings_task.R
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Every remember below reads model only on first composition, so passing a new model to a sheet
 * already on screen does not reset the fields. The first parameter is only forwarded to the
 * calendar as its sundayFirst argument.
 */
@Composable
fun RepeatTaskBottomSheet(
    z: Boolean,
    model: RepeatModel?,
    onApplyListener: (Boolean, Int?, String?, Boolean?, List<Boolean>?, Int?, Int?, String?, Int?, Long?, Long?) -> Unit,
    onDissmisListener: () -> Unit,
) {
    // Starts at 1 when the model has none; on apply, 1 is sent as null and any other value as
    // itself.
    var repeatType by remember { mutableStateOf(model?.repeatType ?: 1) }
    // Parsed from the model's stored key by mapToType; it picks which extra block the Crossfade
    // below shows and is sent back as the enum name.
    var intervalRepeatType by remember {
        mutableStateOf(
            IntervalRepeatType.mapToType(
                model?.intervalType
            )
        )
    }
    // Kept nullable as stored; the switch shows null as off and apply sends null as false.
    var skipHoliday by remember { mutableStateOf(model?.skipHoliday) }
    // Index into conditionOfEnd, 0 when the model has none. Only 1 (date) and 3 (count) reveal an
    // extra row and fill the last two apply arguments.
    var endCondition by remember { mutableStateOf(model?.endCondition ?: 0) }
    // Day of month from 1 to 31, chosen through the day dialog while monthly repeat is active.
    var monthDay by remember { mutableStateOf(model?.monthDay ?: 1) }
    // Seven flags, Monday at index 0 to Sunday at 6, matching convertNumberToDayOfWeek and
    // getDescriptionRepeat. A snapshot state list, so flipping one entry recomposes the grid; the
    // grid reads indices 0 to 6, so a stored list needs seven entries.
    val weekDays = remember {
        (model?.weekDays ?: mutableListOf(false, false, false, false, false, false, false)).toMutableStateList()
    }
    // Held as text because the number field edits it. Every reader parses with toIntOrNull and
    // falls back to 1, so an empty field or one past Int range, such as 3000000000, counts as 1.
    var intervalNumber by remember { mutableStateOf((model?.intervalNumber ?: 1).toString()) }
    // Unit of the custom interval, parsed from the model's stored key; only the custom block shows
    // and changes it.
    var intervalCustomType by remember {
        mutableStateOf(
            IntervalCustomType.mapToType(
                model?.customIntervalType
            )
        )
    }
    // Repeat count as field text; on apply it is parsed to Long with a fallback of 1.
    var endRepeatNumber by remember { mutableStateOf((model?.endRepeatNumber ?: 1L).toString()) }

    // Today's midnight in UTC, the end date used when the model has none. These lines run on every
    // recomposition, but only the first value reaches selectedDate because that state is
    // remembered.
    val cal = Calendar.getInstance()
    cal.timeZone = TimeZone.getTimeZone("UTC")
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
    // The stored end date is in epoch seconds and Instant needs milliseconds, so 86_400 becomes
    // 86_400_000.
    val timeStamp = model?.endDate?.let { it * 1000 } ?: cal.timeInMillis
    // UTC is used both to read and to write the end date, so a stored midnight does not move to
    // another day with the device zone.
    val zoneId = ZoneId.of("UTC")
    // Reading 86_400 seconds gives the second day after the epoch, and atStartOfDay in UTC on
    // apply turns that day back into 86_400.
    var selectedDate by remember { mutableStateOf(Instant.ofEpochMilli(timeStamp).atZone(zoneId).toLocalDate()) }
    val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    // Each flag opens one dialog drawn after the sheet; each of the four dialogs clears its own
    // flag on both apply and dismiss.
    var showCalendar by remember { mutableStateOf(false) }

    var showFrequency by remember { mutableStateOf(false) }
    var showDay by remember { mutableStateOf(false) }
    var showCustomFrequency by remember { mutableStateOf(false) }

    // Closing the sheet calls only the dismiss callback, so none of the edited state is returned.
    BaseBottomSheet(
        title = stringResource(R.string.title_settings_repeat),
        true,
        onDissmis = { onDissmisListener() }
    ) {
        // Scrolls because the weekly grid, the custom rows and the end-date rows can make the
        // content taller than the sheet.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ){
            // A null setting shows as off; toggling writes a definite true or false.
            RepeatTaskCell(
                title = stringResource(R.string.title_settings_skip_holiday),
                content = {
                    Switch(
                        checked = skipHoliday == true,
                        onCheckedChange = { skipHoliday = it }
                    )
                }
            )

            // Tapping opens the frequency dialog; the row text combines the type label, the raw
            // interval text and the month day.
            RepeatTaskCell(
                title = stringResource(R.string.text_repeat),
                clicked = { showFrequency = true },
                content = {
                    Row {
                        // Example: weekly, interval text "2" and monthDay 15 give the weekly label
                        // followed by ", 2 15".
                        Text(
                            text = "${intervalRepeatType.text(intervalNumber.toIntOrNull() ?: 1)}, $intervalNumber $monthDay",
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1
                        )

                        Icon(
                            modifier = Modifier
                                .size(18.dp)
                                .padding(top = 2.dp),
                            painter = painterResource(R.drawable.chevrons_right),
                            contentDescription = "chevrons_left",
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
            )

            // condition for type of repeat
            Crossfade(
                targetState = intervalRepeatType,
            ) { targetState ->
                when(targetState){
                    // Weekly adds a seven-column grid of day toggles between two dividers.
                    IntervalRepeatType.weekly -> {
                        Column {
                            HorizontalDivider(
                                modifier = Modifier.padding(horizontal = 10.dp),
                                thickness = 1.dp,
                                color = MaterialTheme.colorScheme.outlineVariant
                            )

                            // The fixed height is needed because a lazy grid inside a vertically
                            // scrolling column cannot take unbounded height; 48dp holds the single
                            // row of seven cells.
                            LazyVerticalGrid(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(48.dp),
                                columns = GridCells.Fixed(7)
                            ) {
                                // Each tap flips the flag at the cell index, and the same index
                                // picks the short day name, so grid position and list position
                                // stay aligned.
                                items(7){ index ->
                                    DayOfWeekItemContent(
                                        modifier = Modifier.fillMaxSize(),
                                        dayName = convertNumberToDayOfWeek(index), clicked = { weekDays[index] = !weekDays[index] },
                                        isSelected = weekDays[index]
                                    )
                                }
                            }

                            HorizontalDivider(
                                modifier = Modifier.padding(horizontal = 10.dp),
                                thickness = 1.dp,
                                color = MaterialTheme.colorScheme.outlineVariant
                            )
                        }
                    }
                    // Monthly adds a row that shows the chosen day and opens the 1 to 31 day
                    // dialog.
                    IntervalRepeatType.monthly -> {
                        RepeatTaskCell(
                            title = "В какой день",
                            content = {
                                Text(
                                    text = monthDay.toString(),
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = MaterialTheme.colorScheme.onSurface
                                )
                            },
                            clicked = { showDay = true }
                        )
                    }
                    // Yearly and, through else, daily add nothing; no setting beyond the type is
                    // edited for them here.
                    IntervalRepeatType.yearly -> {}
                    // Custom shows two interval rows bound to the same intervalNumber, so typing
                    // in either updates both; only the second opens the unit dialog, and only the
                    // first hides its divider.
                    IntervalRepeatType.custom -> {
                        RepeatTaskCell(
                            title = "Интервал",
                            content = {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Edits the interval text directly; input is reduced to digits
                                    // by NumberInputRow.
                                    NumberInputRow(
                                        modifier = Modifier.padding(0.dp),
                                        value = intervalNumber,
                                        onValueChange = { intervalNumber = it },
                                    )

                                    Icon(
                                        modifier = Modifier.size(18.dp),
                                        painter = painterResource(R.drawable.chevrons_right),
                                        contentDescription = "chevrons_right",
                                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                                    )

                                    // The unit label is pluralised by the parsed interval, falling
                                    // back to 1 while the field is empty.
                                    Text(
                                        text = intervalCustomType.text(
                                            intervalNumber.toIntOrNull() ?: 1
                                        ),
                                        style = MaterialTheme.typography.bodyMedium,
                                        color = MaterialTheme.colorScheme.onSurface,
                                        overflow = TextOverflow.Ellipsis,
                                        softWrap = false,
                                        maxLines = 1
                                    )
                                }
                            },
                            showBorder = false
                        )

                        // Same content as the row above, plus a tap that opens the unit dialog.
                        RepeatTaskCell(
                            title = "Интервал",
                            content = {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    NumberInputRow(
                                        modifier = Modifier.padding(0.dp),
                                        value = intervalNumber,
                                        onValueChange = { intervalNumber = it },
                                    )

                                    Icon(
                                        modifier = Modifier.size(18.dp),
                                        painter = painterResource(R.drawable.chevrons_right),
                                        contentDescription = "chevrons_right",
                                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                                    )

                                    Text(
                                        text = intervalCustomType.text(
                                            intervalNumber.toIntOrNull() ?: 1
                                        ),
                                        style = MaterialTheme.typography.bodyMedium,
                                        color = MaterialTheme.colorScheme.onSurface,
                                        overflow = TextOverflow.Ellipsis,
                                        softWrap = false,
                                        maxLines = 1
                                    )
                                }
                            },
                            clicked = { showCustomFrequency = true }
                        )
                    }
                    else -> {}
                }
            }

            // Section header only: no content and no click handler, so it takes no taps and shows
            // no ripple.
            RepeatTaskCell(
                title = stringResource(R.string.text_completion),
                titleStyle = MaterialTheme.typography.labelMedium,
                titleColor = MaterialTheme.colorScheme.onSurfaceVariant
            )

            // One cell per end condition, titled with its label. endCondition stores the position
            // in conditionOfEnd, so reordering that list changes which index means "until date" or
            // "repeat count".
            conditionOfEnd.forEachIndexed { index, labelRes ->
                RepeatTaskCell(
                    title = stringResource(labelRes, endRepeatNumber),
                    content = {
                        RadioButton(
                            selected = endCondition == index,
                            onClick = { endCondition = index }
                        )
                    }
                )
            }

            // select date
            Crossfade(
                targetState = endCondition,
                animationSpec = tween(500)
            ) { targetState ->
                when(targetState){
                    // Index 1 shows the end date and opens the calendar. On apply, only this index
                    // sends the date, as epoch seconds at midnight UTC; other indices send null.
                    1 -> {
                        RepeatTaskCell(
                            title = stringResource(R.string.text_choose_data),
                            content = {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Formatted from the remembered LocalDate, so it reflects the
                                    // last calendar pick.
                                    Text(
                                        text = selectedDate.format(formatter),
                                        style = MaterialTheme.typography.bodyMedium,
                                        color = MaterialTheme.colorScheme.onSurface,
                                        overflow = TextOverflow.Ellipsis,
                                        softWrap = false,
                                        maxLines = 1
                                    )

                                    Icon(
                                        modifier = Modifier
                                            .size(18.dp)
                                            .padding(top = 2.dp),
                                        painter = painterResource(R.drawable.chevrons_right),
                                        contentDescription = "chevrons_left",
                                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                                    )
                                }
                            },
                            clicked = { showCalendar = true }
                        )
                    }
                    // Index 3 shows the count field. On apply, only this index sends the count,
                    // parsed to Long with 1 for empty input; the radio labels above also receive
                    // this text as their format argument.
                    3 -> {
                        RepeatTaskCell(
                            title = stringResource(R.string.text_repeat_number),
                            content = {
                                NumberInputRow(
                                    modifier = Modifier.padding(0.dp),
                                    value = endRepeatNumber,
                                    onValueChange = { endRepeatNumber = it },
                                )
                            }
                        )
                    }
                    else -> {}
                }
            }

            // The listener takes positional arguments, so their order must match the caller's
            // parameter list exactly. Unparsable or empty number fields fall back to 1 here.
            Button(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                onClick = {
                    onApplyListener(
                        true,
                        if (repeatType == 1) null else repeatType,
                        intervalRepeatType.apiKey,
                        skipHoliday == true,
                        weekDays,
                        monthDay,
                        intervalNumber.toIntOrNull() ?: 1,
                        intervalCustomType?.apiKey,
                        endCondition,
                        if(endCondition == 1) selectedDate.atStartOfDay(zoneId).toEpochSecond() else null,
                        if(endCondition == 3) endRepeatNumber.toLongOrNull() ?: 1L else null
                    )
                }
            ) {
                Text(
                    text = stringResource(R.string.text_apply)
                )
            }
        }
    }

    // calendar to choose the end date
    if(showCalendar) {
        // Opens on the current selectedDate; apply stores the picked date and closes, dismiss only
        // closes.
        CalendarBottomSheet(
            title = stringResource(R.string.title_selected_date),
            sundayFirst = z,
            localDate = selectedDate,
            onApplyListener = { localDate ->
                selectedDate = localDate
                showCalendar = false
            },
            onDismissListener = { showCalendar = false }
        )
    }


    // Rebuilt on each recomposition while open, in daily, weekly, monthly, yearly, custom order,
    // with the current type marked as selected.
    if(showFrequency){
        val items = mutableListOf(
            DefaultSelectedItemModel(IntervalRepeatType.daily, stringResource(R.string.text_daily), IntervalRepeatType.daily == intervalRepeatType),
            DefaultSelectedItemModel(IntervalRepeatType.weekly, stringResource(R.string.text_weekly), IntervalRepeatType.weekly == intervalRepeatType),
            DefaultSelectedItemModel(IntervalRepeatType.monthly, stringResource(R.string.text_monthly), IntervalRepeatType.monthly == intervalRepeatType),
            DefaultSelectedItemModel(IntervalRepeatType.yearly, stringResource(R.string.text_yearly), IntervalRepeatType.yearly == intervalRepeatType),
            DefaultSelectedItemModel(IntervalRepeatType.custom, stringResource(R.string.text_tune), IntervalRepeatType.custom == intervalRepeatType)
        )
        // A null choice falls back to daily; either way the dialog closes.
        ChooseBottomSheetDialog(
            title = stringResource(R.string.title_select_frequency),
            values = items,
            applyListener = { intervalRepeatType = it ?: IntervalRepeatType.daily; showFrequency = false },
            dismissListener = { showFrequency = false }
        )
    }

    // Every day from 1 to 31 is offered regardless of month length, and the current monthDay is
    // marked.
    if(showDay){
        val items = (1..31).map { DefaultSelectedItemModel(it, it.toString(), monthDay == it) }
        // A null choice resets the day to 1.
        ChooseBottomSheetDialog(
            title = stringResource(R.string.title_select_day),
            values = items,
            applyListener = { day -> monthDay = day ?: 1; showDay = false; },
            dismissListener = { showDay = false }
        )
    }

    // Four units in days, weeks, months, years order, with the current one marked.
    if(showCustomFrequency){
        val items = mutableListOf(
            DefaultSelectedItemModel(IntervalCustomType.days, stringResource(R.string.text_days), intervalCustomType == IntervalCustomType.days),
            DefaultSelectedItemModel(IntervalCustomType.weeks, stringResource(R.string.text_weeks), intervalCustomType == IntervalCustomType.weeks),
            DefaultSelectedItemModel(IntervalCustomType.months, stringResource(R.string.text_months), intervalCustomType == IntervalCustomType.months),
            DefaultSelectedItemModel(IntervalCustomType.years, stringResource(R.string.text_years), intervalCustomType == IntervalCustomType.years)
        )
        // A null choice falls back to days.
        ChooseBottomSheetDialog(
            title = stringResource(R.string.title_select_frequency),
            values = items,
            applyListener = { intervalCustomType = it ?: IntervalCustomType.days; showCustomFrequency = false },
            dismissListener = { showCustomFrequency = false }
        )
    }
}

/**
 * One weekday cell: the outer box fills the grid cell and centres a 32dp circle that shows the day
 * name and reports taps.
 */
@Composable
private fun DayOfWeekItemContent(modifier: Modifier, dayName: String, isSelected: Boolean, clicked: () -> Unit){
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Selected days use a primary fill with onPrimary text; unselected ones are transparent
        // with muted text.
        val background = if(isSelected) MaterialTheme.colorScheme.primary else Color.Transparent
        val textColor = if(isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant

        // The background is drawn with the shape itself, and clip comes before clickable so the
        // ripple stays inside the circle.
        Box(
            modifier = Modifier.size(32.dp)
                .background(background, MaterialTheme.shapes.extraLarge)
                .clip(MaterialTheme.shapes.extraLarge)
                .clickable { clicked() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = dayName,
                color = textColor,
                style = MaterialTheme.typography.labelLarge,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

/**
 * Builds "<prefix> <period><tail>" from a stored model, or an empty string for null. It calls
 * stringResource, so it runs only during composition. Example: weekly with Monday and Wednesday
 * set and end condition 0 yields the prefix, the lowercased weekly label, the by-word and the two
 * short day names joined by a comma.
 */
@Composable
fun getDescriptionRepeat(model: RepeatModel?, ): String {
    if (model == null) return ""
    // Short names of the set weekdays, kept in Monday-to-Sunday order.
    val intervals = ArrayList<String>()
    model.weekDays?.let {
        // Only an empty list is skipped; a non-empty one is read at indices 0 to 6, so it needs
        // all seven entries.
        if (it.isNotEmpty()) {
            if (it[0]) intervals.add(stringResource(R.string.text_short_monday))
            if (it[1]) intervals.add(stringResource(R.string.text_short_tuesday))
            if (it[2]) intervals.add(stringResource(R.string.text_short_wednesday))
            if (it[3]) intervals.add(stringResource(R.string.text_short_thursday))
            if (it[4]) intervals.add(stringResource(R.string.text_short_friday))
            if (it[5]) intervals.add(stringResource(R.string.text_short_saturday))
            if (it[6]) intervals.add(stringResource(R.string.text_short_sunday))
        }
    }

    val repeatDescripton = stringResource(R.string.text_repeat_desc)
    // Any result not matched by a named branch falls into else and reads as daily.
    val period = when(IntervalRepeatType.mapToType(model.intervalType)) {
        IntervalRepeatType.weekly -> {
            val pun = stringResource(R.string.text_weekly).lowercase()
            // The by-word and the day list are added only when at least one day is set; otherwise
            // only the label remains.
            pun + if(intervals.size > 0) " ${stringResource(R.string.text_by)} ${intervals.joinToString(", ")}" else ""
        }
        IntervalRepeatType.monthly -> stringResource(R.string.text_monthly).lowercase()
        IntervalRepeatType.yearly -> stringResource(R.string.text_yearly).lowercase()
        IntervalRepeatType.daily -> stringResource(R.string.text_daily).lowercase()
        // Custom pairs the text_once word with a plural of the interval, using intervalNumber as
        // both quantity and format argument, and 0 when it is missing.
        IntervalRepeatType.custom -> {
            val type = stringResource(R.string.text_once)
            // Matches the keys the sheet stores through IntervalCustomType.apiKey, which is the
            // enum name; any other value uses the day plural. Example: "weeks" with intervalNumber
            // 3 picks weekCount for quantity 3.
            val resId = when(model.customIntervalType) {
                "days" -> R.plurals.dayCount
                "weeks" -> R.plurals.weekCount
                "months" -> R.plurals.monthCount
                "years" -> R.plurals.yearCount
                else -> R.plurals.dayCount
            }
            "$type ${pluralStringResource(resId, model.intervalNumber ?: 0, model.intervalNumber ?: 0)}"
        }
        else -> {
            stringResource(R.string.text_daily).lowercase()
        }
    }

    var tail = ""
    // Only end conditions 1 and 3 add a tail; 0, 2 and any other value leave it empty.
    when(model.endCondition) {
        1 -> {
            val dateTitle = stringResource(R.string.text_before)
            var endDate = ""
            // Without a stored date the tail keeps the before-word followed by a blank.
            if (model.endDate != null) {
                // SimpleDateFormat built this way uses the default locale, so the spelled-out
                // month follows the device language.
                val df = SimpleDateFormat("dd MMMM yyyy")
                // the end date is stored as midnight UTC
                df.timeZone = java.util.TimeZone.getTimeZone("UTC")
                // Epoch seconds times 1000 gives the millisecond number that format accepts.
                endDate = df.format(model.endDate!! * 1000)
            }
            tail = " $dateTitle $endDate"
        }
        3 -> {
            // The count text becomes the resource's format argument, placed after a leading comma.
            tail = ", " + stringResource(R.string.text_until_executed, model.endRepeatNumber.toString())
        }
    }

    // The period follows the prefix after one space; the tail brings its own leading space or
    // comma.
    return "$repeatDescripton $period$tail"
}

/**
 * End conditions in the order the radio buttons show them; endCondition stores the index.
 */
private val conditionOfEnd = listOf(
    R.string.text_never,
    R.string.text_until_date,
    R.string.text_until_executed,
    R.string.text_repeat_number
)

/**
 * The key sent to the apply callback is the constant's name, so renaming a constant changes the
 * stored value.
 */
private val IntervalRepeatType.apiKey: String get() = name

/**
 * Same rule for custom units; getDescriptionRepeat compares against these names as literal
 * strings.
 */
private val IntervalCustomType.apiKey: String get() = name

/**
 * One label per repeat type; the when has no else branch, so a new constant fails to compile here
 * until it is mapped.
 */
@Composable
private fun IntervalRepeatType.text(count: Int): String = stringResource(
    when (this) {
        IntervalRepeatType.daily -> R.string.text_daily
        IntervalRepeatType.weekly -> R.string.text_weekly
        IntervalRepeatType.monthly -> R.string.text_monthly
        IntervalRepeatType.yearly -> R.string.text_yearly
        IntervalRepeatType.custom -> R.string.text_tune
    }
)

/**
 * count is passed both as the quantity that selects the plural form and as the format argument, so
 * 3 with weeks uses weekCount's form for three.
 */
@Composable
private fun IntervalCustomType.text(count: Int): String = pluralStringResource(
    when (this) {
        IntervalCustomType.days -> R.plurals.dayCount
        IntervalCustomType.weeks -> R.plurals.weekCount
        IntervalCustomType.months -> R.plurals.monthCount
        IntervalCustomType.years -> R.plurals.yearCount
    },
    count,
    count
)

/**
 * Short day name, index 0 being Monday and 6 Sunday.
 */
@Composable
private fun convertNumberToDayOfWeek(index: Int): String = stringResource(
    listOf(
        R.string.text_short_monday,
        R.string.text_short_tuesday,
        R.string.text_short_wednesday,
        R.string.text_short_thursday,
        R.string.text_short_friday,
        R.string.text_short_saturday,
        R.string.text_short_sunday
    )[index]
)

/**
 * One settings row: title on the left, optional content on the right, a divider below.
 */
@Composable
private fun RepeatTaskCell(
    title: String,
    titleStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    showBorder: Boolean = true,
    clicked: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    // The row is 48dp high; clip precedes clickable so the ripple follows the medium shape, and
    // padding comes after so the full width, padding included, takes taps. Rows without a handler
    // get no clickable modifier at all.
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(MaterialTheme.shapes.medium)
                .then(if (clicked != null) Modifier.clickable { clicked() } else Modifier)
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take the remaining width and pushes the content to the
            // end; a long title is cut with an ellipsis instead of squeezing the content.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                style = titleStyle,
                color = titleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            content?.invoke()
        }
        // Passing false drops the divider, as the first custom interval row does.
        if (showBorder) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 10.dp),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.outlineVariant
            )
        }
    }
}

/**
 * Digits-only field for counts.
 */
@Composable
private fun NumberInputRow(modifier: Modifier, value: String, onValueChange: (String) -> Unit) {
    // The numeric keyboard is only a hint, so each change is filtered to digits before it reaches
    // the caller; pasting "1a2" yields "12". An empty result is allowed, and callers then read it
    // as 1.
    BasicTextField(
        modifier = modifier.width(48.dp),
        value = value,
        onValueChange = { onValueChange(it.filter { char -> char.isDigit() }) },
        singleLine = true,
        textStyle = MaterialTheme.typography.bodyMedium.copy(
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.End
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )
}
