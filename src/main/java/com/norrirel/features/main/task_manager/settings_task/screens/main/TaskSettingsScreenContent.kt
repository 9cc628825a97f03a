/*
 * Draws the task-settings screen: a top bar wired to back navigation and completion toggling, and
 * a body with a three-tab header above a horizontal pager. The class holds every state, flag and
 * launcher the pages need. When it is invoked with the scaffold padding, it draws nothing until
 * the detailed task is loaded. Header and pager stay in step both ways: tapping a tab animates the
 * pager to that id, and each change of the current page is copied back into the header index.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.norrirel.core.common.utils.findActivity
import com.norrirel.core.common.utils.tm.getIsBlockTaskCompleted
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel
import androidx.compose.foundation.pager.PagerScope
import kotlin.jvm.internal.Ref
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.base.toogleMenu.HeaderToogleMenuContent
import com.norrirel.core.compose.components.base.toogleMenu.ToogleMenuItemModel
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.base.workspace.TariffType
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel
import com.norrirel.domain.models.taskManager.attachment.SignFileTaskAdvancedModel
import com.norrirel.domain.models.taskManager.comments.CommentTaskAdvancedUIModel
import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraWithMemberModel
import com.norrirel.domain.models.taskManager.reminder.ReminderModel
import com.norrirel.domain.models.taskManager.repeat.RepeatModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel
import com.norrirel.features.main.task_manager.settings_task.R
import kotlin.Pair
import kotlin.Triple
import kotlinx.coroutines.launch

/**
 * Wires up the top bar. Back pops the root nav stack, or finishes the host activity when nothing
 * could be popped. The completion button either raises the blocked-completion notice or sends an
 * UpdateTask event that flips completed. The action and watchers buttons set flags held in
 * Ref.ObjectRef wrappers.
 */
@Composable
private fun TaskSettingsScreenContent(
    isLoadingUpdate: Boolean,
    rootNavController: NavController,
    context: Context,
    taskId: State<Long?>,
    viewModel: TaskSettingsViewModel,
    taskDetailed: State<TaskDetailedAdvancedItemModel?>,
    fetchCustomFieldsTask: State<List<HashMap<String, Any>>>,
    showInfoBlockCompleted: MutableState<Boolean>,
    showActionTaskSettings: Ref.ObjectRef<MutableState<Boolean>>,
    showChangeWatchers: Ref.ObjectRef<MutableState<Boolean>>
) {
    // Derived from the task's fetched custom fields on every recomposition; when true, tapping
    // completion shows the info notice instead of updating the task.
    val isBlockTaskCompleted = getIsBlockTaskCompleted(fetchCustomFieldsTask.value)

    // While the task is not loaded, completed reads as false and watchers as an empty list, so the
    // bar can render before data arrives.
    TopSection(
        completed = taskDetailed.value?.completed == true,
        isBlockCompleted = isBlockTaskCompleted,
        watchers = taskDetailed.value?.watchers ?: emptyList(),
        loading = isLoadingUpdate,
        onBackListener = remember(rootNavController, context) {
            {
                // popBackStack returns false when there is no entry to pop, and then the host
                // activity is finished instead; if findActivity finds no activity, the tap does
                // nothing.
                if (!rootNavController.popBackStack()) {
                    context.findActivity()?.finish()
                }
            }
        },
        onCompletedListener = remember(isBlockTaskCompleted, taskId, viewModel, taskDetailed) {
            {
                // The remember keys are the State holders, not their values, so the lambda
                // survives value changes but still reads taskId and taskDetailed at tap time.
                if (isBlockTaskCompleted) {
                    showInfoBlockCompleted.value = true
                } else if (taskId.value != null) {
                    // Runs only when a task id is known. The new completed value is the inverse of
                    // the current one: true is sent as false, while false or an unloaded task is
                    // sent as true. workspaceId is null if the task is not loaded.
                    viewModel.setEvent(
                        TaskSettingsContract.Event.UpdateTask(
                            taskId = taskId.value!!,
                            type = TaskManagerOperationMapper.TypeUpdateItemEnum.Completed,
                            data = TaskSaveParamsModel(
                                id = taskId.value!!,
                                workspaceId = taskDetailed.value?.workspaceId,
                                completed = taskDetailed.value?.completed != true
                            )
                        )
                    )
                }
            }
        },
        onActionListener = {
            showActionTaskSettings.element.value = true
        },
        onChangeWatchersListener = {
            showChangeWatchers.element.value = true
        }
    )
}

/**
 * Holds the states, flags and gallery launcher that the settings pages read or write, and is
 * called like a composable. The header, the pager and every page share these same holders.
 */
class TaskSettingsScreenContent (
    val taskDetailed: State<TaskDetailedAdvancedItemModel?>,
    val commentsByTaskId: State<List<CommentTaskAdvancedUIModel>>,
    val filesByTaskId: State<Pair<List<FileTaskItemModel>,List<SignFileTaskAdvancedModel>>>,
    val rootNavController: NavController,
    val taskId: State<Long?>,
    val viewModel: TaskSettingsViewModel,
    val workspaceId: State<Long?>,
    val entityId: String,
    val entityType: String,
    val accessToken: State<String?>,
    val context: Context,
    val showAddLocation: State<Boolean>,
    val is24Hours: State<Boolean>,
    val isDaysComeFirst: State<Boolean>,
    val isStartWeekSunday: State<Boolean>,
    val tariffType: State<TariffType?>,
    val userId: State<String?>,
    val fetchMembers: State<List<MemberModel>>,
    val customFields: State<List<CustomFieldAdvancedModel>?>,
    val fetchCustomFieldsTask: State<List<HashMap<String, Any>>>,
    val fetchCustomFieldsSuperTask: State<List<HashMap<String, Any>>>,
    val subTasks: State<List<SubTaskItemModel>>,
    val fetchTags: State<List<TagItemModel>>,
    val superTask: State<TaskDetailedAdvancedItemModel?>,
    val timeZone: State<String>,
    val descriptionUrl: State<String?>,
    val fetchIntervalPomodora: State<IntervalPomodoraWithMemberModel?>,
    val ticksIntervalPomodora: State<Long>,
    val fetchReminderByTaskId: State<ReminderModel?>,
    val fetchRepeatByTaskId: State<RepeatModel?>,
    val currencies: State<List<CurrencyItemModel>>,
    val laucherImageGallery: ManagedActivityResultLauncher<String, Uri?>,
    val showSettingsReminder: MutableState<Boolean>,
    val showSettingsRepeat: MutableState<Boolean>,
    val showChangeAssignees: MutableState<Boolean>,
    val showChooseAccessories: MutableState<Pair<Boolean, Long?>>,
    val showAddProjectAccessories: MutableState<Boolean>,
    val showChangeTags: MutableState<Pair<Boolean, List<TagItemModel>?>>,
    val showEditorFieldAttribute: MutableState<Pair<Boolean, CustomFieldAdvancedModel?>>,
    val showAppendFieldAttribute: MutableState<Boolean>,
    val showCustomFieldEditorMembers: MutableState<Triple<Boolean, String?, List<MemberModel>?>>,
    val showCustomFieldEditorApproval: MutableState<Triple<Boolean, String?, List<MemberModel>?>>,
    val showInfoBlockCompleted: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // Returns early while the detailed task is null, so no header, pager or page-tracking
        // effect is composed; once the task loads, the non-null item is handed to every page.
        val taskDetailedItem = taskDetailed.value ?: return

        // A scope tied to this composition is needed because the header's onSelected callback is
        // not a suspend context, while animateScrollToPage suspends.
        val scope = rememberCoroutineScope()

        // Header selection starts at page 0; it is written only by the page-tracking effect below
        // and read by the header as selectedId.
        val selectIndexHeader = remember { mutableIntStateOf(0) }
        // Passed to every page as userScrollEnabled and also read by the pager, so a page that
        // sets it to false stops horizontal swiping for all pages.
        val isEnabledPager = remember { mutableStateOf(true) }

        // Rebuilt on each recomposition so badge counts follow the current lists; for example, 3
        // comments show a count of 3. Ids 0, 1 and 2 match the pager page indices, which lets
        // onSelected pass an id straight to animateScrollToPage. The files count uses only the
        // first list of the pair.
        val itemsHeader = mutableListOf(
            ToogleMenuItemModel(
                id = 0,
                title = stringResource(R.string.title_task),
                weight = 1.0f
            ),
            ToogleMenuItemModel(
                id = 1,
                title = stringResource(R.string.title_comments),
                weight = 1.5f,
                count = commentsByTaskId.value.size
            ),
            ToogleMenuItemModel(
                id = 2,
                title = stringResource(R.string.title_files),
                weight = 1.0f,
                count = filesByTaskId.value.first.size
            ),
        )

        // The page count comes from the header list, here 3, so any new tab also means a new page
        // index that the page content must handle.
        val pagerState = rememberPagerState(
            pageCount = { itemsHeader.size }
        )

        // Keeps the header selection in sync with the current pager page
        LaunchedEffect(key1 = pagerState) {
            // Keyed on pagerState, so collection restarts only for a new pager state. snapshotFlow
            // emits only when currentPage differs, and currentPage can change during a scroll, not
            // only when the scroll ends.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                selectIndexHeader.intValue = page
            }
        }

        // The pager's weight(1f) gives it all the height left after the 11 dp spacer and the 40 dp
        // header.
        Column(
            Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(11.dp))

            // Horizontal padding comes before background, so the rounded surface is inset 16 dp on
            // each side. A tap starts an animated scroll, and the selection follows once the
            // pager's current page changes.
            HeaderToogleMenuContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 16.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = MaterialTheme.shapes.medium
                    ),
                padding = 4.dp,
                selectedId = selectIndexHeader.intValue,
                weighted = true,
                menus = itemsHeader,
                onSelected = { id -> scope.launch { pagerState.animateScrollToPage(id) } }
            )

            // Pages 0 to 2 all render through TaskSettingsPage with this instance as owner, so
            // they share the same state holders.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                userScrollEnabled = isEnabledPager.value
            ){page ->
                TaskSettingsPage(
                    page = page,
                    owner = this@TaskSettingsScreenContent,
                    model = taskDetailedItem,
                    isEnabledPager = isEnabledPager
                )
            }
        }
    }
}

/**
 * One page of the settings pager, built from the owner's states.
 */
@Composable
internal fun PagerScope.TaskSettingsPage(
    page: Int,
    owner: TaskSettingsScreenContent,
    model: TaskDetailedAdvancedItemModel,
    isEnabledPager: MutableState<Boolean>
) {
    // with(owner) makes the names below resolve to the owner's properties. Six of them are put in
    // new Ref.ObjectRef holders: entityId, entityType, the gallery launcher, and the reminder,
    // repeat and tags flags. The rest are passed as they are.
    with(owner) {
        // A new content object and new holders are built on every composition of a page. Wrapped
        // MutableStates still reach the owner's state, but assigning a holder's element changes
        // only that holder.
        val content = TaskSettingsPagerContent(
            rootNavController = rootNavController,
            task = model,
            taskId = taskId,
            viewModel = viewModel,
            workspaceId = workspaceId,
            entityId = Ref.ObjectRef<String>().apply { element = entityId },
            entityType = Ref.ObjectRef<String>().apply { element = entityType },
            accessToken = accessToken,
            context = context,
            showAddLocation = showAddLocation,
            is24Hours = is24Hours,
            isDaysComeFirst = isDaysComeFirst,
            isStartWeekSunday = isStartWeekSunday,
            tariffType = tariffType,
            userId = userId,
            fetchMembers = fetchMembers,
            customFields = customFields,
            fetchCustomFieldsTask = fetchCustomFieldsTask,
            fetchCustomFieldsSuperTask = fetchCustomFieldsSuperTask,
            subTasks = subTasks,
            fetchTags = fetchTags,
            superTask = superTask,
            timeZone = timeZone,
            descriptionUrl = descriptionUrl,
            fetchIntervalPomodora = fetchIntervalPomodora,
            ticksIntervalPomodora = ticksIntervalPomodora,
            fetchReminderByTaskId = fetchReminderByTaskId,
            fetchRepeatByTaskId = fetchRepeatByTaskId,
            currencies = currencies,
            laucherImageGallery = Ref.ObjectRef<ManagedActivityResultLauncher<String, Uri?>>().apply { element = laucherImageGallery },
            showSettingsReminder = Ref.ObjectRef<MutableState<Boolean>>().apply { element = showSettingsReminder },
            showSettingsRepeat = Ref.ObjectRef<MutableState<Boolean>>().apply { element = showSettingsRepeat },
            showChangeAssignees = showChangeAssignees,
            showChooseAccessories = showChooseAccessories,
            showAddProjectAccessories = showAddProjectAccessories,
            showChangeTags = Ref.ObjectRef<MutableState<Pair<Boolean, List<TagItemModel>?>>>().apply { element = showChangeTags },
            showEditorFieldAttribute = showEditorFieldAttribute,
            showAppendFieldAttribute = showAppendFieldAttribute,
            showCustomFieldEditorMembers = showCustomFieldEditorMembers,
            showCustomFieldEditorApproval = showCustomFieldEditorApproval,
            showInfoBlockCompleted = showInfoBlockCompleted,
            commentsByTaskId = commentsByTaskId,
            userScrollEnabled = isEnabledPager,
            filesByTaskId = filesByTaskId
        )
        // with(content) brings PagerContent into scope on the content object, which is given the
        // page index to draw.
        with(content) { PagerContent(page) }
    }
}
