/*
 * Edits a draft task in a modal sheet and hands creation to the view model. The draft lives in
 * dataTask, seeded once from data. Child sheets for assignees, projects, board and column, dates,
 * type and priority each open when a boolean state is set, write a changed copy of dataTask and
 * then clear that flag. The view model gets Init for the workspace, and its effects either close
 * the sheet or show an error toast. Speech input fills the title when the recognizer returns text.
 */
package com.norrirel.features.main.task_manager.create_task.screen

import android.app.Activity.RESULT_OK
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.compose.modals.calendar.CalendarPeriodBottomSheet
import com.norrirel.core.compose.modals.choose.ChooseActionImageItemModel
import com.norrirel.core.compose.modals.choose.ChooseBottomSheetDialog
import com.norrirel.core.compose.modals.choose.ChoosePriorityOfTaskItemModel
import com.norrirel.core.compose.modals.choose.NotSelectedItemModel
import com.norrirel.core.compose.icons.vectorIconAction
import com.norrirel.core.compose.icons.vectorIconCall
import com.norrirel.core.compose.icons.vectorIconMeet
import com.norrirel.core.compose.themes.md_theme_color_priority_flozen
import com.norrirel.core.compose.themes.md_theme_color_priority_high
import com.norrirel.core.compose.themes.md_theme_color_priority_low
import com.norrirel.core.compose.themes.md_theme_color_priority_middle
import com.norrirel.core.compose.ui.crm.ButtonAddContent
import com.norrirel.domain.models.base.workspace.TariffType
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import com.norrirel.domain.usecase.base.account.CreateTaskUseCase
import com.norrirel.features.choose.multi_members.ChooseMultiMembersBottomSheet
import com.norrirel.features.choose.project.ChooseProjectBottomSheet
import com.norrirel.features.main.crm_manager.create_deal.getVoiceIntent
import com.norrirel.features.main.task_manager.accessories.ChooseAccessoriesBottomSheet
import com.norrirel.features.main.task_manager.create_task.R
import com.norrirel.utils.showToast
import java.time.Instant
import java.time.ZoneOffset
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Sheet that creates a task in workspaceId, prefilled from data. isVoice starts speech input at
 * once. The sheet closes through onDismiss when the task is created.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateTaskBottomSheet(
    isVoice: Boolean,
    workspaceId: Long,
    data: CreateTaskUseCase.CreateTaskParamsModel,
    viewModel: CreateTaskViewModel = hiltViewModel(),
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // Read directly rather than collected; the whole value is passed down to the content.
    val result = viewModel.viewState.value
    val timeZone = viewModel.timeZone.collectAsStateWithLifecycle()
    val is24Hours = viewModel.is24Hours.collectAsStateWithLifecycle()
    val isDaysComeFirst = viewModel.isDaysComeFirst.collectAsStateWithLifecycle()
    val countProject = viewModel.countProject.collectAsStateWithLifecycle()
    val isStartWeekSunday = viewModel.isStartWeekSunday.collectAsStateWithLifecycle()
    val tariffType = viewModel.tariffType.collectAsStateWithLifecycle()

    val focusRequester = remember { FocusRequester() }
    val title = remember { mutableStateOf(data.title ?: "") }
    // remember has no key, so a new data argument while the sheet is shown does not reset the
    // draft.
    val dataTask = remember { mutableStateOf(data) }
    val showChangeAssignees = remember { mutableStateOf(false) }
    // The pair is (open, project id), where the id selects the location to edit; (false, 0) means
    // closed.
    val showChooseAccessories = remember { mutableStateOf(Pair(false, 0L)) }
    val showAddProjectAccessories = remember { mutableStateOf(false) }
    val showCalendarPeriodDialog = remember { mutableStateOf(false) }
    val showTypeDialog = remember { mutableStateOf(false) }
    val showPriorityDialog = remember { mutableStateOf(false) }

    // The recognizer's first result becomes the title with its first letter in upper case, so "buy
    // milk" becomes "Buy milk". Focus then returns to the title field. A cancelled or empty result
    // leaves the title as it was.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let { text ->
                title.value = text.replaceFirstChar { char -> char.uppercase() }
                focusRequester.requestFocus()
            }
        }
    }

    // Sends Init again whenever workspaceId changes, so workspace data follows the current
    // workspace.
    LaunchedEffect(workspaceId) {
        viewModel.setEvent(CreateTaskContract.Event.Init(workspaceId))
    }

    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is CreateTaskContract.Effect.SuccessFinish -> onDismiss()
                is CreateTaskContract.Effect.Error ->
                    showToast(context, context.getString(R.string.text_error_something_went_wrong))
            }
        }.collect()
    }

    // Starts speech input when isVoice is true on entry or later turns true; false does nothing.
    LaunchedEffect(isVoice) {
        if (isVoice) launcher.launch(context.getVoiceIntent())
    }

    // Waits 300 ms before focusing, which gives the sheet time to compose the title field that the
    // requester is attached to.
    LaunchedEffect(Unit) {
        delay(300)
        focusRequester.requestFocus()
    }

    // task is this composition's snapshot; the listeners below read dataTask.value so they always
    // change the latest draft.
    val task = dataTask.value
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.Transparent
    ) {
        // Builds the content object and calls it with the sheet's column scope. The visible flags
        // start from the draft: for example, any assignee shows the assignees row, and any start
        // or due time shows the date row.
        CreateTaskBottomSheetContent(
            focusRequester = focusRequester,
            visibleAssigneesAttribute = Ref.BooleanRef().apply { element = task.assignees.isNotEmpty() },
            visibleProjectAttribute = task.locations.isNotEmpty(),
            visibleDateAttribute = Ref.BooleanRef().apply { element = task.startDateTime != null || task.dueDateTime != null },
            visibleTypeAttribute = Ref.BooleanRef().apply { element = task.type != null },
            visiblePriorityAttribute = Ref.BooleanRef().apply { element = task.priority != null },
            title = title,
            dataTask = dataTask,
            showAddLocation = countProject.value > task.locations.size,
            showChangeAssignees = Ref.ObjectRef<MutableState<Boolean>>().apply { element = showChangeAssignees },
            showChooseAccessories = showChooseAccessories,
            showAddProjectAccessories = showAddProjectAccessories,
            timeZone = timeZone,
            is24Hours = is24Hours,
            isDaysComeFirst = isDaysComeFirst,
            showCalendarPeriodDialog = showCalendarPeriodDialog,
            showTypeDialog = showTypeDialog,
            showPriorityDialog = showPriorityDialog,
            result = result,
            viewModel = viewModel,
            workspaceId = workspaceId,
            launcher = launcher,
            context = context
        )(this)
    }

    // List plus and minus add or remove one member without touching the rest of the draft.
    if (showChangeAssignees.value) {
        ChooseMultiMembersBottomSheet(
            workspaceId = workspaceId,
            selectedMultiMembers = task.assignees,
            attachListener = { dataTask.value = dataTask.value.copy(assignees = dataTask.value.assignees + it) },
            detachListener = { dataTask.value = dataTask.value.copy(assignees = dataTask.value.assignees - it) },
            dismissListener = { showChangeAssignees.value = false }
        )
    }

    // Existing project ids are passed so the chooser knows which projects are already used. A
    // chosen project becomes a new location with no board or column, and a null choice just closes
    // the sheet.
    if (showAddProjectAccessories.value) {
        ChooseProjectBottomSheet(
            workspaceId = workspaceId,
            projectIds = task.locations.mapNotNull { it.project?.first },
            applyListener = { project ->
                project?.let {
                    dataTask.value = dataTask.value.copy(
                        locations = dataTask.value.locations + LocationAdvancedItemModel(it.id to it, null, null)
                    )
                }
                showAddProjectAccessories.value = false
            },
            dismissListener = { showAddProjectAccessories.value = false }
        )
    }

    if (showChooseAccessories.value.first) {
        // The location is matched by the project id stored in the flag pair. If nothing matches,
        // or the project has no model, no sheet is drawn and the flag stays set.
        val location = task.locations.firstOrNull { it.project?.first == showChooseAccessories.value.second }
        location?.project?.second?.let { project ->
            ChooseAccessoriesBottomSheet(
                workspaceId = workspaceId,
                project = project,
                board = location.board?.second,
                column = location.column?.second,
                applyListener = { _, board, column ->
                    dataTask.value = dataTask.value.copy(locations = dataTask.value.locations.map {
                        // Only the captured location is replaced, found by equality; its project
                        // is kept and a null board or column clears that field.
                        if (it == location) LocationAdvancedItemModel(
                            it.project,
                            board?.let { value -> value.id to value },
                            column?.let { value -> value.id to value }
                        ) else it
                    })
                    showChooseAccessories.value = Pair(false, 0L)
                },
                detachListener = {
                    dataTask.value = dataTask.value.copy(locations = dataTask.value.locations - location)
                    showChooseAccessories.value = Pair(false, 0L)
                },
                dismissListener = { showChooseAccessories.value = Pair(false, 0L) }
            )
        }
    }

    if (showCalendarPeriodDialog.value) {
        // Turns the stored time zone id into a ZoneId; TimeZone.getTimeZone falls back to GMT for
        // an id it does not know.
        val zone = TimeZone.getTimeZone(timeZone.value).toZoneId()
        // Values without a time are read in UTC, matching how they are saved below, so the day
        // does not shift in zones behind UTC. Minutes of day come from hour and minute, so 14:30
        // gives 870.
        val start = task.startDateTime?.let { Instant.ofEpochSecond(it).atZone(if (task.startHasTime == true) zone else ZoneOffset.UTC) }
        val due = task.dueDateTime?.let { Instant.ofEpochSecond(it).atZone(if (task.dueHasTime == true) zone else ZoneOffset.UTC) }
        val tariff = tariffType.value
        // Every tariff except the three workspace tariffs counts as limited, and so does a null
        // tariff.
        val isLimitedTariff = !(tariff == TariffType.WORKSPACE_LITE || tariff == TariffType.WORKSPACE_PREMIUM
                || tariff == TariffType.WORKSPACE_BUSINESS)
        CalendarPeriodBottomSheet(
            isDaysComeFirst.value,
            is24Hours.value,
            isStartWeekSunday.value,
            isLimitedTariff,
            stringResource(R.string.title_selected_date),
            stringResource(R.string.text_time),
            stringResource(R.string.text_clear_all),
            task.startHasTime == true,
            task.dueHasTime == true,
            start?.toLocalDate(),
            start?.let { it.hour * 60L + it.minute },
            due?.toLocalDate(),
            due?.let { it.hour * 60L + it.minute }
        ) { startDate, startHasTime, startMinutes, dueDate, dueHasTime, dueMinutes ->
            if (startDate != null && dueDate == null) {
                showToast(context, context.getString(R.string.text_no_save_date_period))
            } else {
                // Dates without time are kept at UTC midnight, in seconds like the task settings.
                val startAt = startDate?.atStartOfDay(if (startHasTime) zone else ZoneOffset.UTC)?.toEpochSecond()
                    ?.plus(if (startHasTime) startMinutes * 60 else 0)
                // With time, the due date's midnight in the chosen zone gets minutes times 60
                // added, so 09:15 adds 555 × 60 = 33300 seconds. Without time, the date is stored
                // at UTC midnight and the minutes are ignored.
                val dueAt = dueDate?.atStartOfDay(if (dueHasTime) zone else ZoneOffset.UTC)?.toEpochSecond()
                    ?.plus(if (dueHasTime) dueMinutes * 60 else 0)
                dataTask.value = dataTask.value.copy(
                    startDateTime = startAt,
                    startHasTime = startHasTime,
                    dueDateTime = dueAt,
                    dueHasTime = dueHasTime
                )
            }
            // Runs on both branches, so every confirm closes the calendar.
            showCalendarPeriodDialog.value = false
        }
    }

    // The three types are listed, and the draft's current type is marked as selected; applying one
    // stores it and closes the dialog.
    if (showTypeDialog.value) {
        ChooseBottomSheetDialog(
            title = stringResource(R.string.title_selected_type),
            values = listOf(
                ChooseActionImageItemModel(TypeTaskEnum.action, stringResource(R.string.text_action), vectorIconAction(MaterialTheme.colorScheme.primary), task.type == TypeTaskEnum.action),
                ChooseActionImageItemModel(TypeTaskEnum.call, stringResource(R.string.text_call), vectorIconCall(MaterialTheme.colorScheme.primary), task.type == TypeTaskEnum.call),
                ChooseActionImageItemModel(TypeTaskEnum.meet, stringResource(R.string.text_meeting), vectorIconMeet(MaterialTheme.colorScheme.primary), task.type == TypeTaskEnum.meet)
            ),
            applyListener = {
                dataTask.value = dataTask.value.copy(type = it)
                showTypeDialog.value = false
            },
            dismissListener = { showTypeDialog.value = false }
        )
    }

    if (showPriorityDialog.value) {
        // A null priority is shown as -1, which selects the not-selected item. Applying -1 stores
        // null again, while 0 to 3 store that level from low to frozen.
        val priority = task.priority ?: -1
        ChooseBottomSheetDialog(
            title = stringResource(R.string.text_selected_urgent),
            values = listOf(
                NotSelectedItemModel(-1, priority < 0),
                ChoosePriorityOfTaskItemModel(0, stringResource(R.string.text_low), md_theme_color_priority_low, priority == 0),
                ChoosePriorityOfTaskItemModel(1, stringResource(R.string.text_middle), md_theme_color_priority_middle, priority == 1),
                ChoosePriorityOfTaskItemModel(2, stringResource(R.string.text_high), md_theme_color_priority_high, priority == 2),
                ChoosePriorityOfTaskItemModel(3, stringResource(R.string.text_frozen), md_theme_color_priority_flozen, priority == 3)
            ),
            applyListener = {
                dataTask.value = dataTask.value.copy(priority = it.takeIf { value -> value >= 0 })
                showPriorityDialog.value = false
            },
            dismissListener = { showPriorityDialog.value = false }
        )
    }
}

/**
 * Shows the title hint while the field is empty.
 */
internal fun TitleDecorationBox(
    focusRequester: FocusRequester,
    title: MutableState<String>
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    Box(modifier = Modifier.fillMaxWidth()) {
        // The hint is drawn only while the title is empty, and innerTextField comes after it, so
        // the editable text is drawn above the hint.
        if (title.value.isEmpty()) {
            Text(
                text = stringResource(R.string.text_write_the_title),
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.titleLarge
            )
        }
        innerTextField()
    }
}

@Composable
internal fun AddProjectAccessoriesItem(showAddProjectAccessories: MutableState<Boolean>) {
    ButtonAddContent(
        text = stringResource(R.string.title_add_accessories),
        enabled = true,
        onClick = { showAddProjectAccessories.value = true }
    )
}
