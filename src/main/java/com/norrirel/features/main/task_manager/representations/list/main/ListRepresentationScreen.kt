/*
 * Shows a task list screen whose data all comes from flows on ListRepresentationViewModel, each
 * collected with lifecycle awareness and an initial value that stands in until the flow emits. The
 * collected values go to CollapsableLazyColumn, and user actions such as completing a task,
 * expanding groups or choosing a grouping go back as ListRepresentationContract events through
 * setEvent. A pill at the bottom shows the current grouping and opens ChooseGroupingType. One-off
 * error effects are shown as toasts.
 */
package com.norrirel.features.main.task_manager.representations.list.main

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norrirel.utils.showToast
import com.norrirel.domain.models.taskManager.tasks.grouping.TypeGroupingEnum
import com.norrirel.features.main.task_manager.representations.list.R
import com.norrirel.features.main.task_manager.representations.list.choose.ChooseGroupingType
import com.norrirel.features.main.task_manager.representations.list.collapsableList.CollapsableLazyColumn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.TimeZone

/**
 * The screen navigates through the root controller it is given, and Hilt supplies the view model
 * by default.
 */
@Composable
fun ListRepresentationScreen(
    rootNavController: NavController,
    model: ListRepresentationViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The grouping is kept as a State rather than delegated, so both the label and the dialog read
    // it through .value; it shows TypeGroupingEnum.type until the flow emits.
    val groupingType = model.groupingType.collectAsStateWithLifecycle(TypeGroupingEnum.type)
    val isDaysComeFirst by model.isDaysComeFirst.collectAsStateWithLifecycle(true)
    val is24Hours by model.is24Hours.collectAsStateWithLifecycle(true)
    // The device's default time zone id is used until the stored value arrives.
    val timeZone by model.timeZone.collectAsStateWithLifecycle(TimeZone.getDefault().id)

    // Dialog visibility is purely local UI state held in remember, separate from the view model.
    var showDialogChooseView by remember { mutableStateOf(false) }
    val groups by model.fetchGroups.collectAsStateWithLifecycle(emptyList())
    val expandedList by model.fetchGroupsExpandedList.collectAsStateWithLifecycle(emptyList())
    val project by model.fetchProject.collectAsStateWithLifecycle(null)
    val workspaceId by model.workspaceId.collectAsStateWithLifecycle(null)
    val sizeMainText by model.sizeMainText.collectAsStateWithLifecycle(14)
    val sizeAdditionalText by model.sizeAdditionalText.collectAsStateWithLifecycle(10)
    val spaceBetweenLines by model.distanceBetweenLines.collectAsStateWithLifecycle(4)
    val isMyTask by model.isMyTask.collectAsStateWithLifecycle(false)
    val fetchMember by model.fetchMember.collectAsStateWithLifecycle(null)

    // The constant key starts this effect once when the screen enters composition and cancels it
    // when the screen leaves; launchIn(this) ties the collection to that same effect scope.
    LaunchedEffect("launch-listen-to-effects") {
        model.effect
            .onEach { effect ->
                when (effect) {
                    is ListRepresentationContract.Effect.Error -> {
                        // The context is captured from LocalContext at composition, so the toast
                        // uses the screen's current context.
                        context.showToast(effect.message)
                    }
                }
            }.launchIn(this)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        CollapsableLazyColumn(
            showMember = isMyTask,
            member = fetchMember,
            taskPage = sizeMainText,
            projectPage = sizeAdditionalText,
            sortType = spaceBetweenLines,
            showCompleted = isDaysComeFirst,
            showArchived = is24Hours,
            workspaceId = workspaceId ?: -1L,
            groups = groups,
            navigateToTaskEditorListener = { projectId, _, taskId ->
                rootNavController.navigate("settings_task_screen_route/$projectId/$taskId")
            },
            onCompletedListener = { task, checked ->
                model.setEvent(
                    ListRepresentationContract.Event.ChangeCompletedTask(
                        task,
                        checked
                    )
                )
            },
            groupsExpandedList = expandedList,
            onChangeExpandedListener = { expanded ->
                model.setEvent(
                    ListRepresentationContract.Event.ChangeExpandedList(
                        expanded
                    )
                )
            },
            project = project,
            timeZone = timeZone
        )

        // Modifier order matters here. The outer 8dp padding comes before the background, so 56dp
        // of height leaves a 40dp pill with a transparent margin. Clipping before clickable keeps
        // the ripple inside the rounded shape. The inner 10dp padding comes after clickable, so
        // the whole pill is tappable.
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .height(56.dp)
                .align(Alignment.BottomCenter)
                .padding(8.dp)
                .background(
                    MaterialTheme.colorScheme.inverseSurface,
                    shape = MaterialTheme.shapes.extraLarge
                )
                .border(
                    width = 2.dp,
                    color = MaterialTheme.colorScheme.outline,
                    shape = MaterialTheme.shapes.extraLarge
                )
                .clip(MaterialTheme.shapes.extraLarge)
                .clickable {
                    showDialogChooseView = true
                }
                .padding(10.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(
                    id = when (groupingType.value) {
                        TypeGroupingEnum.type -> R.string.text_by_type
                        TypeGroupingEnum.date -> R.string.text_by_date
                        TypeGroupingEnum.user -> R.string.text_by_executor
                        TypeGroupingEnum.priority -> R.string.text_by_priority
                        TypeGroupingEnum.project -> R.string.text_by_project
                    }
                ),
                color = MaterialTheme.colorScheme.inverseOnSurface,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }

    // Dismissing the dialog or applying a choice resets the flag, which removes the dialog from
    // composition.
    if (showDialogChooseView) {
        ChooseGroupingType(
            isMyTask = isMyTask,
            groupingType = groupingType.value,
            onDismissListener = { showDialogChooseView = false },
            onApplyListener = {
                model.setEvent(ListRepresentationContract.Event.SetupGropingType(it))
                showDialogChooseView = false
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_WeekRepresentationScreen() {
}
