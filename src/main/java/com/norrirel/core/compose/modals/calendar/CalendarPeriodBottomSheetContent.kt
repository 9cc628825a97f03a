/*
 * Renders the body of a bottom sheet for choosing a date period with optional start and end times.
 * All of its state lives in MutableState holders passed in by the caller. Content reads the
 * current DateSelection pair and the boolean flags, then draws four things in order: the start and
 * end columns (each item is either a filled chip or an "add" button), a month navigation row, the
 * HorizontalCalendar grid, and a footer with the time switch and a clear-all action. Clicks mostly
 * write back into those shared states so that the sheet recomposes. The only direct result
 * callback is onDissmisListener, which clear all fires with empty arguments. When isLimit is true,
 * adding a start date or start time shows a toast instead of changing state.
 */
package com.norrirel.core.compose.modals.calendar

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.common.utils.formatTime
import com.norrirel.core.compose.R
import com.norrirel.core.compose.components.base.switch_.SwitchButton
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconBack
import com.norrirel.core.compose.icons.vectorIconNavigateBefore
import com.norrirel.core.compose.icons.vectorIconNavigateNext
import com.norrirel.core.compose.modals.calendar.content.CalendarState
import com.norrirel.core.compose.modals.calendar.content.HorizontalCalendar
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own: every MutableState field is owned by the caller and shared with it,
 * so writes made here are visible to whoever created the sheet and they drive recomposition.
 * onDissmisListener takes two groups of (LocalDate?, Boolean, Long?), and here it is only invoked
 * as null, false, null, null, false, null.
 */
internal class CalendarPeriodBottomSheetContent(
    private val state: CalendarState,
    private val selection: MutableState<DateSelection>,
    private val formatter: DateTimeFormatter,
    private val isLimit: Boolean,
    private val context: Context,
    private val today: LocalDate,
    private val startHours: MutableState<Pair<Int, Int>>,
    private val is24Hours: Boolean,
    private val startChecked: MutableState<Boolean>,
    private val isStartTime: MutableState<Boolean>,
    private val timeChecked: MutableState<Boolean>,
    private val showStartTimePicker: MutableState<Boolean>,
    private val endHours: MutableState<Pair<Int, Int>>,
    private val isEndTime: MutableState<Boolean>,
    private val showEndTimePicker: MutableState<Boolean>,
    private val formattedYearString: String,
    private val coroutineScope: CoroutineScope,
    private val daysOfWeek: List<DayOfWeek>,
    private val textTime: String,
    private val onDissmisListener: (
        LocalDate?,
        Boolean,
        Long?,
        LocalDate?,
        Boolean,
        Long?
    ) -> Unit,
    private val textClearAll: String,
) {
    @Composable
    fun Content() {
        // Destructures the selection once per composition, so startDateSelection and
        // endDateSelection are snapshots. Click lambdas below re-read selection.value when they
        // replace one side, which keeps the other side current even if it changed after this
        // composition.
        val (startDateSelection, endDateSelection) = selection.value
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // startChecked, not the date itself, decides between chip and add button.
                    // startChecked can be true while the start date is null, in which case the
                    // chip shows the start-date placeholder text.
                    if (startChecked.value) {
                        // Only the first character is uppercased: a formatted "mon, 3 mar" becomes
                        // "Mon, 3 mar". A null or empty result skips the step and falls back to
                        // the placeholder below.
                        var startDate: String? = startDateSelection?.format(formatter)
                        if (!startDate.isNullOrEmpty()) {
                            startDate = startDate.replaceFirstChar { it.uppercaseChar() }
                        }
                        // Apply and reset both drop the start date while keeping the end. They
                        // also clear startChecked and isStartTime, so the start-time chip
                        // disappears too, because it needs both flags.
                        DateButtonContent(
                            startDate ?: stringResource(R.string.text_start_date),
                            onApplyListener = {
                                val (_, end) = selection.value
                                selection.value = DateSelection(null, end)
                                startChecked.value = false
                                isStartTime.value = false
                            },
                            onResetClick = {
                                val (_, end) = selection.value
                                selection.value = DateSelection(null, end)
                                startChecked.value = false
                                isStartTime.value = false
                            }
                        )
                    } else {
                        // With isLimit the button shows tariff icons and its click only shows a
                        // toast. Otherwise it merely sets startChecked, which turns this slot into
                        // an empty chip until a date is selected.
                        AddDateButtonContent(
                            title = stringResource(R.string.text_start_date),
                            showTariffIcons = isLimit,
                            onClick = {
                                if (isLimit) {
                                    showToast(
                                        context,
                                        context.getString(R.string.access_limited_choose_tariff)
                                    )
                                } else {
                                    startChecked.value = true
                                }
                            }
                        )
                    }

                    // Time rows exist only while the time switch is on. Turning the switch off
                    // hides them but leaves the hours and the isStartTime and isEndTime flags
                    // untouched.
                    if (timeChecked.value) {
                        // Requiring startChecked as well means a cleared start date also hides the
                        // start-time chip, even if isStartTime was somehow left true.
                        if (isStartTime.value && startChecked.value) {
                            Spacer(modifier = Modifier.height(8.dp))
                            // Tapping the chip only raises showStartTimePicker, and nothing in
                            // this class reads that flag back. Reset sets the hours to (0, 0) and
                            // hides the chip, so re-adding a time starts from 0:00.
                            DateButtonContent(
                                title = formatTime(
                                    startHours.value.first,
                                    startHours.value.second,
                                    is24Hours
                                ),
                                onApplyListener = {
                                    showStartTimePicker.value = true
                                },
                                onResetClick = {
                                    startHours.value = Pair(0, 0)
                                    isStartTime.value = false
                                }
                            )
                        } else {
                            Spacer(modifier = Modifier.height(8.dp))
                            AddDateButtonContent(
                                title = stringResource(R.string.text_start_time),
                                showTariffIcons = isLimit,
                                onClick = {
                                    if (isLimit) {
                                        showToast(
                                            context,
                                            context.getString(R.string.access_limited_choose_tariff)
                                        )
                                    } else {
                                        // Adding a start time without a start date uses today as the start date
                                        if (startDateSelection == null) {
                                            // Re-reads selection.value so an end date set since
                                            // this composition is kept. The null check, however,
                                            // uses the snapshot taken at the top of Content.
                                            val (_, end) = selection.value
                                            selection.value = DateSelection(today, end)
                                        }
                                        // Both flags are set together so the next composition
                                        // shows the start-date chip and the start-time chip at
                                        // once.
                                        startChecked.value = true
                                        isStartTime.value = true
                                    }
                                }
                            )
                        }
                    }
                }

                // The back icon is mirrored horizontally with scale(-1f, 1f) so it points from the
                // start column toward the end column. The box has a fixed 29dp width between the
                // two weighted columns.
                Box(modifier = Modifier.width(29.dp), contentAlignment = Alignment.Center) {
                    Image(modifier = Modifier
                        .size(20.dp)
                        .scale(-1f, 1f), imageVector = vectorIconBack(MaterialTheme.colorScheme.outline), contentDescription = null)
                }

                // The end side has no counterpart to startChecked and no tariff gate. It is always
                // drawn as a chip, using the end-date placeholder when no end date is selected.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    val endDate = endDateSelection?.format(formatter)?.replaceFirstChar { it.uppercaseChar() }
                        ?: stringResource(R.string.text_end_date)

                    // Apply and reset both clear only the end date, rebuilding the selection with
                    // the current start date.
                    DateButtonContent(
                        title = endDate,
                        onApplyListener = {
                            val (startDate, _) = selection.value
                            selection.value = DateSelection(startDate, null)
                        },
                        onResetClick = {
                            val (startDate, _) = selection.value
                            selection.value = DateSelection(startDate, null)
                        }
                    )

                    if (timeChecked.value) {
                        // Unlike the start time, the end-time chip depends only on isEndTime, not
                        // on whether an end date exists.
                        if (isEndTime.value) {
                            Spacer(modifier = Modifier.height(8.dp))
                            DateButtonContent(
                                title = formatTime(
                                    endHours.value.first,
                                    endHours.value.second,
                                    is24Hours
                                ),
                                onApplyListener = {
                                    showEndTimePicker.value = true
                                },
                                onResetClick = {
                                    endHours.value = Pair(0, 0)
                                    isEndTime.value = false
                                }
                            )
                        } else {
                            Spacer(modifier = Modifier.height(8.dp))
                            // This add button is never limited: it passes showTariffIcons = false
                            // and does not check isLimit.
                            AddDateButtonContent(
                                title = stringResource(R.string.text_end_time),
                                showTariffIcons = false,
                                onClick = {
                                    isEndTime.value = true
                                }
                            )
                        }
                    }
                }
            }

            // formattedYearString is computed by the caller and is not derived from state here. It
            // is truncated to one line so the two 48dp arrows keep their room.
            Row(modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .padding(start = 28.dp, end = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = formattedYearString,
                    color = MaterialTheme.colorScheme.outline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(MaterialTheme.shapes.extraLarge)
                        .clickable {
                            // scrollToPreviousMonth is launched in coroutineScope because
                            // clickable callbacks are not coroutines. Several quick taps launch
                            // several independent scrolls.
                            coroutineScope.launch {
                                scrollToPreviousMonth(state)
                            }
                        }
                        .padding(12.dp),
                    imageVector = vectorIconNavigateBefore(MaterialTheme.colorScheme.outline),
                    contentDescription = null
                )
                Image(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(MaterialTheme.shapes.extraLarge)
                        .clickable {
                            coroutineScope.launch {
                                scrollToNextMonth(state)
                            }
                        }
                        .padding(12.dp),
                    imageVector = vectorIconNavigateNext(MaterialTheme.colorScheme.outline),
                    contentDescription = null
                )
            }

            // Day cells receive the same selection and startChecked holders rather than their
            // values, so they share state with the chips above.
            HorizontalCalendar(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
                state = state,
                dayContent = { day ->
                    CalendarDayContent(
                        value = day,
                        today = today,
                        selectionState = selection,
                        startCheckedState = startChecked
                    )
                },
                monthHeader = {
                    MonthHeader(daysOfWeek = daysOfWeek)
                }
            )

            Row(modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = textTime,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Toggling only writes timeChecked. Turning the switch back on therefore restores
                // whichever time chips were visible before.
                SwitchButton(
                    timeChecked.value,
                    true,
                    2.dp,
                    33.dp,
                    16.dp,
                    onCheckedChange = {
                        timeChecked.value = it
                    }
                )

                Spacer(modifier = Modifier.weight(1f))

                Box(
                    modifier = Modifier
                        .clip(MaterialTheme.shapes.medium)
                        .clickable {
                            // Clear all only reports empty values to the listener. It does not
                            // reset selection, the hours or any flag itself, so those keep their
                            // values unless the caller changes them.
                            onDissmisListener(null, false, null, null, false, null)
                        }
                        .padding(6.dp)
                ) {
                    Text(
                        text = textClearAll,
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
