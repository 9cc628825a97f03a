/*
 * Shows a week strip, a task list and actions for one selected day, driven by flows and paged data
 * from WeekRepresentationViewModel. The screen renders nothing until the view model emits a
 * sorting date in epoch milliseconds, and every other date (the strip selection, the ±200-day
 * calendar range and the date pill) is derived from it. User actions go back as contract events
 * through setEvent, for example picking a day, toggling completion or retrying. The paged list is
 * refreshed on resume and on every emitted effect. CenterSection arranges the time-bound list and
 * the paged whole-day list under collapsible sticky headers, and DayItemContent draws each cell of
 * the strip.
 */
package com.norrirel.features.main.task_manager.representations.week.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.norrirel.core.compose.components.base.button.NewCreateComponent
import com.norrirel.core.compose.components.base.error.PagingErrorLoadContent
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.components.empty.task.EmptyListTasksContent
import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.core.compose.modals.calendar.CalendarBottomSheet
import com.norrirel.core.compose.modals.calendar.content.WeekCalendar
import com.norrirel.core.compose.modals.calendar.content.weekcalendar.rememberWeekCalendarState
import com.norrirel.core.compose.modals.calendar.getTitleDayOfWeek
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.norrirel.domain.usecase.base.account.CreateTaskUseCase
import com.norrirel.features.main.task_manager.create_task.screen.CreateTaskBottomSheet
import com.norrirel.features.main.task_manager.representations.week.R
import kotlinx.coroutines.flow.onEach
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/**
 * Shared top-level formatter for the day-of-month number in each strip cell; "d" has no leading
 * zero, so day 7 prints as "7" and day 17 as "17".
 */
private val dateFormatter = DateTimeFormatter.ofPattern("d")

/**
 * Collects every view-model flow with lifecycle awareness, holds the two bottom-sheet flags, and
 * shows the whole layout only once a sorting date exists.
 */
@Composable
fun WeekRepresentationScreen(
    rootNavController: NavController,
    model: WeekRepresentationViewModel = hiltViewModel()
) {

    // Null until the view model emits; because the whole body sits inside date?.let, nothing at
    // all is drawn while this is null.
    val date by model.sortingDate.collectAsStateWithLifecycle(null)
    val timeZone by model.timeZone.collectAsStateWithLifecycle(TimeZone.getDefault().id)
    // The paged flow is held here as fetchTasksByTime, while the plain list from
    // model.fetchTasksByTime is held as listTasksWithBackdate; CenterSection gets them back under
    // its own parameter names, with the list as fetchTasksByTime and the pager as
    // fetchTasksByDate.
    val fetchTasksByTime = model.fetchTasksPaging.collectAsLazyPagingItems()
    val listTasksWithBackdate by model.fetchTasksByTime.collectAsStateWithLifecycle(emptyList())
    val fetchProject by model.fetchProject.collectAsStateWithLifecycle(null)
    val workspaceId by model.workspaceId.collectAsStateWithLifecycle(null)
    val is24Hours by model.is24Hours.collectAsStateWithLifecycle(true)
    val isDaysComeFirst by model.isDaysComeFirst.collectAsStateWithLifecycle(true)
    val isStartWeekSunday by model.isStartWeekSunday.collectAsStateWithLifecycle(false)
    // These defaults (14, 10 and 4) apply only until the stored preferences emit, and they are
    // passed on as raw Int sizes to every task row.
    val sizeTaskName by model.sizeMainText.collectAsStateWithLifecycle(14)
    val sizeProjectName by model.sizeAdditionalText.collectAsStateWithLifecycle(10)
    val oneLineSpacing by model.distanceBetweenLines.collectAsStateWithLifecycle(4)
    val isMyTask by model.isMyTask.collectAsStateWithLifecycle(false)
    val fetchMember by model.fetchMember.collectAsStateWithLifecycle(null)

    // first means the create-task sheet is open, and second is passed as isVoice, so (true, true)
    // opens it in voice mode.
    val isShowDialogCreateTask = remember { mutableStateOf(Pair(false, false)) }
    val isShowCalendar = remember { mutableStateOf(false) }

    // sortingDate is the non-null epoch-millisecond value; every date below is derived from it, so
    // changing the sorting date in the view model moves the strip, the selection and the pill
    // together.
    date?.let { sortingDate ->
        val lifecycleOwner = LocalLifecycleOwner.current
        val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

        // Вычисляем дату используя remember
        val localDate = remember(date, timeZone) {
            // Recomputed only when the date or zone changes, falling back to UTC when the zone is
            // null; for example, the same millisecond value can land on different calendar days in
            // zones on either side of midnight.
            Instant.ofEpochMilli(sortingDate)
                .atZone(TimeZone.getTimeZone(timeZone ?: "UTC").toZoneId())
        }
        val nowDate = localDate.toLocalDate()
        // Has no keys, so it is read once while this composable stays in composition, and isToday
        // compares each strip day with that value.
        val currentDate = remember { LocalDate.now() }
        // Keyed on nowDate, so the strip spans 200 days on each side of the sorting date, 401 days
        // in all, and the range re-centres whenever the sorting date changes.
        val startDate = remember(nowDate) { nowDate.minusDays(200) }
        val endDate = remember(nowDate) { nowDate.plusDays(200) }
        // Keyed on nowDate, so when the view model confirms a new sorting date the selection
        // resets to it; a tap sets it first so the highlight moves before that round trip.
        val selectedDate = remember(nowDate) { mutableStateOf(nowDate) }

        // The start-of-week flag is passed both as text and as the first DayOfWeek (SUNDAY when
        // true, otherwise MONDAY).
        val state = rememberWeekCalendarState(
            isStartWeekSunday.toString(),
            startDate,
            endDate,
            nowDate,
            if (isStartWeekSunday) DayOfWeek.SUNDAY else DayOfWeek.MONDAY
        )

        // Restarts on every lifecycle change but refreshes the pager only on reaching RESUMED, for
        // example when coming back from the task settings screen.
        LaunchedEffect(lifecycleState) {
            if (lifecycleState == Lifecycle.State.RESUMED) {
                fetchTasksByTime.refresh()
            }
        }

        // The constant key starts this collector once while the date branch is composed; every
        // emitted effect, whatever its kind, refreshes the pager.
        LaunchedEffect(key1 = "launch-listen-to-effects") {
            model.effect.onEach {
                fetchTasksByTime.refresh()
            }.collect {}
        }

        Box(modifier = Modifier.fillMaxSize()) {

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Each day cell is marked loading while the pager refreshes or appends, but
                // DayItemContent shows the spinner only on the selected cell; a tap selects the
                // day locally, then sends its start of day as epoch milliseconds in the chosen
                // zone, falling back to the device zone.
                WeekCalendar(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                        .background(
                            color = MaterialTheme.colorScheme.surfaceContainerLow,
                            shape = MaterialTheme.shapes.extraLarge
                        ),
                    state = state,
                    dayContent = { day ->
                        DayItemContent(
                            date = day.date,
                            isSelected = selectedDate.value == day.date,
                            isLoading = fetchTasksByTime.loadState.refresh == LoadState.Loading || fetchTasksByTime.loadState.append == LoadState.Loading,
                            isToday = day.date == currentDate,
                            onDateClick = {
                                selectedDate.value = it
                                val startOfDay = it
                                    .atStartOfDay(ZoneId.of(timeZone ?: TimeZone.getDefault().id))
                                    .toInstant()
                                    .toEpochMilli()
                                model.setEvent(WeekRepresentationContract.Event.SetupSortingDate(startOfDay))
                            }
                        )
                    })

                // The first modifier makes the whole 40 dp row open the create sheet in normal
                // mode, while the 32 dp modifier passed third sets the voice flag as well.
                NewCreateComponent(
                    stringResource(id = R.string.text_new_task),
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                        .height(40.dp)
                        .background(
                            MaterialTheme.colorScheme.surfaceContainerLow,
                            MaterialTheme.shapes.medium
                        )
                        .clip(MaterialTheme.shapes.medium)
                        .clickable {
                            isShowDialogCreateTask.value = Pair(true, false)
                        },
                    Modifier
                        .size(32.dp)
                        .clip(MaterialTheme.shapes.medium)
                        .clickable {
                            isShowDialogCreateTask.value = Pair(true, true)
                        }
                )

                // The completion toggle and the retry are forwarded as contract events, and the
                // navigation lambda builds the task settings route from the first and third values
                // CenterSection passes, ignoring the second.
                CenterSection(
                    taskItemSize = sizeTaskName,
                    projectItemSize = sizeProjectName,
                    itemsSpacing = oneLineSpacing,
                    isDaysComeFirst = isDaysComeFirst,
                    is24Hours = is24Hours,
                    date = sortingDate,
                    fetchTasksByTime = listTasksWithBackdate,
                    fetchTasksByDate = fetchTasksByTime,
                    timeZone = timeZone,
                    onChangeCompletedTask = { id, isCompleted ->
                        model.setEvent(
                            WeekRepresentationContract.Event.ChangeCompletedTask(
                                id,
                                isCompleted
                            )
                        )
                    },
                    onNavigateToCurrent = { workspaceId, _, projectId ->
                        rootNavController.navigate("settings_task_screen_route/$workspaceId/$projectId")
                    },
                    onCheckInternet = {
                        model.setEvent(WeekRepresentationContract.Event.CheckInternetConnect)
                    }
                )
            }

            // A floating pill at the bottom centre that shows the sorting date and opens the
            // calendar sheet when tapped.
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(56.dp)
                    .align(Alignment.BottomCenter)
                    .padding(8.dp)
                    .background(
                        MaterialTheme.colorScheme.inverseSurface,
                        MaterialTheme.shapes.extraLarge
                    )
                    .border(
                        width = 2.dp,
                        color = MaterialTheme.colorScheme.outline,
                        MaterialTheme.shapes.extraLarge
                    )
                    .clip(MaterialTheme.shapes.extraLarge)
                    .clickable {
                        isShowCalendar.value = true
                    }
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                // The pattern gives the full weekday name, the day number and the full month name
                // in the default locale; the first letter is capitalised because some locales
                // write weekday names in lowercase.
                val formattedDate = nowDate
                    .format(DateTimeFormatter.ofPattern("EEEE, d MMMM"))
                    .replaceFirstChar { it.uppercaseChar() }

                Text(
                    text = formattedDate,
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelLarge,
                )
            }

            // A floating plus button at the bottom end that opens the create sheet in normal mode,
            // like tapping the row.
            Image(
                imageVector = vectorIconPlusAdd(MaterialTheme.colorScheme.onPrimary),
                contentDescription = null,
                modifier = Modifier
                    .size(56.dp)
                    .align(Alignment.BottomEnd)
                    .padding(8.dp)
                    .background(
                        color = MaterialTheme.colorScheme.primary,
                        MaterialTheme.shapes.extraLarge
                    )
                    .clip(MaterialTheme.shapes.extraLarge)
                    .clickable {
                        isShowDialogCreateTask.value = Pair(true, false)
                    }
                    .padding(10.dp)
            )
        }

        if (isShowCalendar.value) {
            // Takes a title, the week-start flag, the initial date, a pick callback and a dismiss
            // callback; a pick sends the day's start of day as the new sorting date and closes the
            // sheet, while a dismiss only closes it.
            CalendarBottomSheet(
                stringResource(id = R.string.title_selected_date),
                isStartWeekSunday,
                nowDate,
                {
                    val startOfDay = it
                        .atStartOfDay(ZoneId.of(timeZone ?: TimeZone.getDefault().id))
                        .toInstant()
                        .toEpochMilli()
                    model.setEvent(WeekRepresentationContract.Event.SetupSortingDate(startOfDay))
                    isShowCalendar.value = false
                },
                {
                    isShowCalendar.value = false
                }
            )
        }

        if (isShowDialogCreateTask.value.first) {
            // date is a delegated state, so it cannot be smart-cast and is re-checked here; the
            // new task starts at the sorting date in whole seconds, so 1,700,000,000,123 ms
            // becomes 1,700,000,000 and the 123 ms are dropped; the member is assigned only when
            // isMyTask is set and it has loaded, the current project becomes the single location,
            // and the workspace falls back to -1.
            date?.let { taskDate ->
                CreateTaskBottomSheet(
                    isVoice = isShowDialogCreateTask.value.second,
                    workspaceId = workspaceId ?: -1L,
                    data = CreateTaskUseCase.CreateTaskParamsModel(
                        startDateTime = taskDate / 1000,
                        assignees = if (isMyTask && fetchMember != null) listOf(fetchMember!!) else emptyList(),
                        locations = fetchProject?.let { project ->
                            listOf(
                                LocationAdvancedItemModel(
                                    project.id to project,
                                    null,
                                    null
                                )
                            )
                        } ?: emptyList()
                    ),
                    onDismiss = {
                        isShowDialogCreateTask.value =
                            isShowDialogCreateTask.value.copy(first = false, second = false)
                    }
                )
            }
        }
    }

}

/**
 * Lays out the time-bound tasks (a plain list) and the paged whole-day tasks in one LazyColumn,
 * each under a sticky header that collapses it. A refresh or append error replaces everything,
 * including the plain list. Otherwise the list appears when the combined count is above zero, and
 * the empty message appears only after a finished refresh; with 0 + 0 items and a refresh still
 * loading, the box stays blank. Null task, parent and workspace ids from rows reach
 * onNavigateToCurrent as -1.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CenterSection(
    taskItemSize: Int,
    projectItemSize: Int,
    itemsSpacing: Int,
    isDaysComeFirst: Boolean,
    is24Hours: Boolean,
    date: Long,
    fetchTasksByTime: List<TaskAdvancedItemModel>,
    fetchTasksByDate: LazyPagingItems<TaskAdvancedItemModel>,
    timeZone: String,
    onChangeCompletedTask: (Long, Boolean) -> Unit,
    onNavigateToCurrent: (Long, Long, Long) -> Unit,
    onCheckInternet: () -> Unit,
) {
    // Both start expanded; they are remembered above the error and empty branches, so switching
    // between those branches keeps the collapse state.
    val isExpandedTaskList = remember { mutableStateOf(true) }
    val isExpandedPagingList = remember { mutableStateOf(true) }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The retry button sends the internet-check event through the callback and does not call
        // refresh here.
        if (fetchTasksByDate.loadState.refresh is LoadState.Error || fetchTasksByDate.loadState.append is LoadState.Error) {
            PagingErrorLoadContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(start = 16.dp, end = 16.dp),
                title = stringResource(id = R.string.text_error_something_went_wrong),
                btnTitle = stringResource(id = R.string.text_refresh),
                onClick = onCheckInternet
            )
        } else {
            // For example, 3 timed tasks and 0 paged ones still show the list, with only the first
            // section.
            if (fetchTasksByDate.itemCount + fetchTasksByTime.size > 0) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    if (fetchTasksByTime.isNotEmpty()) {
                        stickyHeader {
                            with(OverTimeStickyHeader(isExpanded = isExpandedTaskList)) { Content() }
                        }
                        if (isExpandedTaskList.value) {
                            // Adds one item per index with no keys, so rows are identified by
                            // position; each row gets the whole list plus its index.
                            for (index in 0 until fetchTasksByTime.size) {
                                item {
                                    Row(
                                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 10.dp),
                                    ) {
                                        with(
                                            TimedTaskItem(
                                                tasksByTime = fetchTasksByTime,
                                                index = index,
                                                sizeMainText = taskItemSize,
                                                sizeAdditionalText = projectItemSize,
                                                distanceBetweenLines = itemsSpacing,
                                                isDaysComeFirst = isDaysComeFirst,
                                                is24Hours = is24Hours,
                                                sortingDate = date,
                                                timeZone = timeZone,
                                                onCompletedListener = onChangeCompletedTask,
                                                navigateToTaskEditorListener = { taskId, parentId, workspaceId ->
                                                    onNavigateToCurrent(taskId ?: -1L, parentId ?: -1L, workspaceId ?: -1L)
                                                }
                                            )
                                        ) { this@item.Content() }
                                    }
                                }
                            }
                        }
                    }

                    // Uses itemCount, the number of items the pager currently exposes, so this
                    // section grows as pages are appended.
                    if (fetchTasksByDate.itemCount > 0) {
                        stickyHeader {
                            with(ForWholeDayStickyHeader(isExpanded = isExpandedPagingList)) { Content() }
                        }
                        if (isExpandedPagingList.value) {
                            // CenterSectionItemContent receives the LazyPagingItems and an index,
                            // and its result is invoked with the item scope.
                            for (index in 0 until fetchTasksByDate.itemCount) {
                                item {
                                    Row(
                                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 10.dp),
                                    ) {
                                        CenterSectionItemContent(
                                            tasks = fetchTasksByDate,
                                            index = index,
                                            sizeMainText = taskItemSize,
                                            sizeAdditionalText = projectItemSize,
                                            distanceBetweenLines = itemsSpacing,
                                            isDaysComeFirst = isDaysComeFirst,
                                            is24Hours = is24Hours,
                                            sortingDate = date,
                                            timeZone = timeZone,
                                            onCompletedListener = onChangeCompletedTask,
                                            navigateToTaskEditorListener = { taskId, parentId, workspaceId ->
                                                onNavigateToCurrent(taskId ?: -1L, parentId ?: -1L, workspaceId ?: -1L)
                                            }
                                        )(this@item)
                                    }
                                }
                            }
                        }
                    }

                    // A footer spinner shows only while the next page is loading, not during a
                    // full refresh.
                    if (fetchTasksByDate.loadState.append is LoadState.Loading) {
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(12.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                CircleLoading(
                                    modifier = Modifier.size(32.dp),
                                    color = MaterialTheme.colorScheme.primary
                                )
                            }
                        }
                    }

                    // Keeps 72 dp free at the end so the last row can scroll above the 56 dp
                    // floating pill and plus button overlaid at the bottom of the screen.
                    item {
                        Spacer(modifier = Modifier.height(72.dp))
                    }
                }
            } else if (fetchTasksByDate.loadState.refresh is LoadState.NotLoading) {
                // Shown only when nothing is listed and the refresh has finished without error, so
                // the message does not flash during the first load.
                EmptyListTasksContent(
                    emptyTitle = stringResource(id = R.string.title_no_tasks)
                )
            }
        }
    }
}

/**
 * Кастомный компонент для отображения дня недели с числом
 */
@Composable
internal fun DayItemContent(
    date: LocalDate,
    isSelected: Boolean,
    isLoading: Boolean,
    isToday: Boolean,
    onDateClick: (LocalDate) -> Unit,
) {
    // The whole cell, including the weekday label, is the click target, and it reports its own
    // date.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(MaterialTheme.shapes.extraLarge)
            .clickable { onDateClick(date) },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Описание дня
            Text(
                text = getTitleDayOfWeek(date.dayOfWeek),
                color = MaterialTheme.colorScheme.outline,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleSmall
            )
            // Selection fills the 32 dp circle and "today" adds a 1 dp outline; both can apply to
            // the same day.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = if (isSelected) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            Color.Transparent
                        },
                        shape = MaterialTheme.shapes.extraLarge
                    )
                    .then(
                        // Условный модификатор для границы
                        if (isToday) {
                            Modifier.border(
                                width = 1.dp,
                                color = MaterialTheme.colorScheme.primary,
                                shape = MaterialTheme.shapes.extraLarge
                            )
                        } else {
                            Modifier
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Показываем индикатор загрузки только если выбран
                if (isSelected && isLoading) {
                    // isLoading reaches every cell, so this check keeps the spinner on the
                    // selected cell only.
                    CircleLoading(
                        modifier = Modifier.size(16.dp),
                        color = MaterialTheme.colorScheme.onPrimary
                    )
                } else {
                    // Число дня
                    Text(
                        text = date.format(dateFormatter),
                        color = if (isSelected) {
                            MaterialTheme.colorScheme.onPrimary
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        },
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }
    }
}



@Preview
@Composable
fun Preview_WeekRepresentationScreen() {

}
