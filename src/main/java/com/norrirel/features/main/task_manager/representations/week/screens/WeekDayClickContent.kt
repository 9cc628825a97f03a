/*
 * Draws one day cell of the week calendar and handles taps on it. The cell shows as selected when
 * its date equals the shared selection state, and as loading while the paged task list is
 * refreshing. A tap on a different day first updates the selection, then sends that day's start,
 * as epoch milliseconds, to the view model as the new sorting date.
 */
package com.norrirel.features.main.task_manager.representations.week.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.norrirel.core.compose.modals.calendar.content.core.WeekDay
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel

import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone

internal class WeekDayClickContent(
    private val tasks: LazyPagingItems<TaskAdvancedItemModel>,
    private val currentDate: LocalDate,
    private val selection: MutableState<LocalDate>,
    private val timeZone: State<String?>,
    private val viewModel: WeekRepresentationViewModel,
) {
    @Composable
    operator fun invoke(boxWeekCalendar: BoxScope, day: WeekDay) {
        DayItemContent(
                date = day.date,
                isSelected = selection.value == day.date,
                isLoading = tasks.loadState.refresh is LoadState.Loading,
                isToday = currentDate == day.date,
                onDateClick = { date ->
                    if (selection.value != date) {
                        // Tapping the day that is already selected does nothing, so no repeat
                        // event is sent.
                        selection.value = date
                        // Start of day is computed in the stored time zone, or in the device
                        // default when that is null, so one date yields different milliseconds in
                        // different zones.
                        viewModel.setEvent(
                            WeekRepresentationContract.Event.SetupSortingDate(
                                date
                                    .atStartOfDay(
                                        ZoneId.of(
                                            timeZone.value
                                                ?: TimeZone.getDefault().id
                                        )
                                    )
                                    .toInstant().toEpochMilli()
                            )
                        )
                    }
                }
            )
    }
}
