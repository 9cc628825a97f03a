/*
 * Renders the task settings screen. It collects the view model's flows as Compose state, draws a
 * top bar and the main content inside a Scaffold, and lays over them whichever bottom sheet a
 * local flag currently enables. User edits are not applied here; each is turned into a
 * TaskSettingsContract.Event and passed to viewModel.setEvent. One-off effects from
 * viewModel.effect are collected once and routed to handleTaskSettingsEffect. The sheet flags are
 * created in TaskSettingsScreen and shared with the content and the effect handler, and every
 * sheet below clears its own flag when dismissed.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.norrirel.core.common.utils.file.ContentUriUtils
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonDoneComponent
import com.norrirel.core.compose.components.base.button.ButtonSmallComponent
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.components.base.multipleValues.MultipleValuesContent
import com.norrirel.core.compose.icons.vectorIconAdd
import com.norrirel.core.compose.icons.vectorIconBack
import com.norrirel.core.compose.icons.vectorIconDonePure
import com.norrirel.core.compose.icons.vectorIconDotsVertical
import com.norrirel.core.compose.icons.vectorIconLock
import com.norrirel.core.compose.icons.vectorIconNotificationOn
import com.norrirel.core.compose.icons.vectorIconTaskDoneEmpty
import com.norrirel.core.compose.utils.bottomBorder
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.features.choose.multi_members.ChooseMultiMembersBottomSheet
import com.norrirel.features.choose.multi_tags.main.ChooseMultiTagsBottomSheet
import com.norrirel.features.choose.project.ChooseProjectBottomSheet
import com.norrirel.features.main.custom_field.screens.add.AppendFieldBottomSheet
import com.norrirel.features.main.custom_field.screens.settings.CustomFieldSettingsBottomSheet
import com.norrirel.features.main.task_manager.accessories.ChooseAccessoriesBottomSheet
import com.norrirel.features.main.task_manager.settings_task.screens.bottomSheet.action.ActionTaskSettingsBottomSheet
import com.norrirel.features.main.task_manager.settings_task.screens.bottomSheet.reminder.ReminderTaskBottomSheet
import com.norrirel.features.main.task_manager.settings_task.screens.bottomSheet.repeat.RepeatTaskBottomSheet
import java.io.File
import java.util.TimeZone
import kotlinx.coroutines.flow.onEach

/**
 * Top-level composable of the screen. The NavController is used for going back and is passed on to
 * the content and the action sheet. The view model supplies every piece of displayed data and
 * receives edits as events.
 */
@Composable
fun TaskSettingsScreen(
    rootNavController: NavController,
    viewModel: TaskSettingsViewModel,
) {
    // Used both to copy a picked image into internal storage and to handle view model effects.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Exposes the lifecycle state as Compose state so the LaunchedEffect below can be keyed on it.
    val state = lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    // Nullable task id. Almost every event below is sent only when it is present, so nothing is
    // written before it is known.
    val taskId = viewModel.taskId.collectAsStateWithLifecycle()
    // Falls back to the device's default zone id until the view model's flow emits.
    val timeZone = viewModel.timeZone.collectAsStateWithLifecycle(TimeZone.getDefault().id)
    val superTask = viewModel.superTaskByTaskId.collectAsStateWithLifecycle()
    val showAddLocation = viewModel.showAddLocation.collectAsStateWithLifecycle()
    val fetchCustomFields = viewModel.fetchCustomFields.collectAsStateWithLifecycle()
    val tariffId = viewModel.tariffId.collectAsStateWithLifecycle()
    val fetchSubs = viewModel.fetchSubsByTaskId.collectAsStateWithLifecycle()
    val fetchTags = viewModel.fetchTags.collectAsStateWithLifecycle()
    // These defaults are used only until the preference flows emit: days first, weeks starting on
    // Monday rather than Sunday, and a 24-hour clock.
    val isDaysComeFirst = viewModel.isDaysComeFirst.collectAsStateWithLifecycle(true)
    val isStartWeekSunday = viewModel.isStartWeekSunday.collectAsStateWithLifecycle(false)
    val is24Hours = viewModel.is24Hours.collectAsStateWithLifecycle(true)
    val fetchCustomFieldsTask = viewModel.fetchCustomFieldsTask.collectAsStateWithLifecycle()
    val fetchCustomFieldsSuperTask = viewModel.fetchCustomFieldsSuperTask.collectAsStateWithLifecycle()
    val fetchCurrencies = viewModel.fetchCurrencies.collectAsStateWithLifecycle(emptyList())
    val descriptionUrl = viewModel.descriptionUrl.collectAsStateWithLifecycle()
    // Null until the task detail arrives, so every use below goes through safe calls or falls back
    // to -1L or empty lists.
    val fetchTaskDetailed = viewModel.fetchTaskDetailed.collectAsStateWithLifecycle(
        null
    )
    val fetchFilesByTaskId = viewModel.fetchFilesByTaskId.collectAsStateWithLifecycle()
    val fetchCommentsByTaskId = viewModel.fetchCommentsByTaskId.collectAsStateWithLifecycle()
    val fetchIntervalPomodoraByTaskId = viewModel.fetchIntervalPomodoraByTaskId.collectAsStateWithLifecycle(null)
    // Starts at 0L until the first tick arrives.
    val ticksIntervalPomodora = viewModel.ticksIntervalPomodora.collectAsStateWithLifecycle(0L)
    val fetchMembers = viewModel.fetchMembers.collectAsStateWithLifecycle(
        emptyList()
    )
    val fetchReminderByTaskId = viewModel.fetchReminderByTaskId.collectAsStateWithLifecycle(
        null
    )
    val fetchRepeatByTaskId = viewModel.fetchRepeatByTaskId.collectAsStateWithLifecycle(
        null
    )
    val workspaceId = viewModel.workspaceId.collectAsStateWithLifecycle()
    // An empty string stands in until the token and user id flows emit.
    val accessToken = viewModel.accessToken.collectAsStateWithLifecycle("")
    val userId = viewModel.userId.collectAsStateWithLifecycle("")
    val isDev = viewModel.isDev.collectAsStateWithLifecycle(false)
    // Restarts on every lifecycle state change but acts only on RESUMED. As a result, Init is sent
    // on the first resume and again each time the screen comes back to the foreground.
    LaunchedEffect(key1 = state.value) {
        when (state.value) {
            Lifecycle.State.RESUMED -> {
                viewModel.setEvent(TaskSettingsContract.Event.Init)
            }

            else -> {}
        }
    }

    // Read from the view state at composition time and passed to the top bar to show a spinner
    // while an update is in progress.
    val loadingUpdate = viewModel.viewState.value.isLoadingUpdate

    // Each flag below opens one bottom sheet while it is true. They survive recomposition through
    // remember and are shared with the content and the sheets further down.
    val showActionSheet = remember {
        mutableStateOf(false)
    }
    val showChooseMembers = remember {
        mutableStateOf(false)
    }
    val showWatchers = remember {
        mutableStateOf(false)
    }
    val showChooseTags = remember {
        // The Boolean opens the tag picker; the list seeds its initial selection. The sheet
        // appears only when both are set.
        mutableStateOf<Pair<Boolean, List<TagItemModel>?>>(Pair(false, null))
    }
    val showReminder = remember {
        mutableStateOf(false)
    }
    val showRepeat = remember {
        mutableStateOf(false)
    }
    val showChooseAccessories = remember {
        // Holds the project id whose location the accessories sheet should edit.
        mutableStateOf<Pair<Boolean, Long?>>(Pair(false, null))
    }
    val showAddProjectAccessories = remember {
        mutableStateOf(false)
    }
    val showCustomFieldSettings = remember {
        // Holds the custom field whose settings sheet is shown. The sheet is skipped while the
        // model is null.
        mutableStateOf<Pair<Boolean, CustomFieldAdvancedModel?>>(Pair(false, null))
    }
    val showAddCustomField = remember {
        mutableStateOf(false)
    }
    val showCustomFieldMembers = remember {
        // Holds the open flag, the custom field id and the members selected in it. The member
        // picker for a multiselect field needs all three.
        mutableStateOf<Triple<Boolean, String?,  List<MemberModel>?>>(
            Triple(first = false, second = null, third = null)
        )
    }
    val showApprovalFields = remember {
        // Same shape as the multiselect triple, but used for approval custom fields.
        mutableStateOf<Triple<Boolean, String?, List<MemberModel>?>>(Triple(first = false, second = null, third = null))
    }
    val showApproval = remember {
        // Opens the info sheet that explains why the task cannot be completed.
        mutableStateOf(false)
    }

    // Filled in by the screen content and handed to the member pickers
    var accessTokenValue: String? = null
    var userIdValue: String? = null

    // Opens the system content picker. The callback receives null when the user cancels, and in
    // that case nothing happens.
    val getContent = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            // Copies the picked content into app storage and returns a path, which is wrapped in a
            // File for the cover upload event.
            val file = ContentUriUtils.copyFileToInternalStorage(context, it)
            // The copy still runs when the task id is null, but no event is sent in that case. The
            // workspace id falls back to -1L.
            taskId.value?.let { task ->
                viewModel.setEvent(
                    TaskSettingsContract.Event.UpdateCoverTask(
                        taskId = task,
                        file = File(file),
                        workspaceId = workspaceId.value ?: -1L
                    )
                )
            }
        }
    }

    // The constant key makes this coroutine start once and live as long as the screen is in
    // composition. Each effect is handed to handleTaskSettingsEffect together with the two
    // accessory sheet flags and the context.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            handleTaskSettingsEffect(effect, showChooseAccessories, showAddProjectAccessories, context)
        }.collect {}
    }

    // Insets for the keyboard and system bars are applied to the whole scaffold, so the top bar
    // and content both stay clear of them.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .systemBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            val taskDetailed = fetchTaskDetailed.value
            val isBlockCompleted = fetchCustomFieldsTask.value.any { field ->
                field["type"] == TypeCustomFieldEnum.approval.name
            }
            TopSection(
                completed = taskDetailed?.completed == true,
                isBlockCompleted = isBlockCompleted,
                watchers = taskDetailed?.watchers ?: emptyList(),
                loading = loadingUpdate,
                onBackListener = {
                    rootNavController.popBackStack()
                },
                onCompletedListener = {
                    if (isBlockCompleted) {
                        // A task that has any approval custom field cannot be toggled here; the
                        // info sheet is shown instead.
                        showApproval.value = true
                    } else {
                        // Sends the opposite of the current completed flag. A null or false value
                        // becomes true, and true becomes false. The request carries only the id,
                        // workspace and completed fields.
                        taskId.value?.let { id ->
                            viewModel.setEvent(
                                TaskSettingsContract.Event.UpdateTask(
                                    id,
                                    TaskManagerOperationMapper.TypeUpdateItemEnum.Completed,
                                    TaskSaveParamsModel(
                                        id = id,
                                        workspaceId = taskDetailed?.workspaceId,
                                        completed = taskDetailed?.completed != true
                                    )
                                )
                            )
                        }
                    }
                },
                onActionListener = {
                    showActionSheet.value = true
                },
                onChangeWatchersListener = {
                    showWatchers.value = true
                }
            )
        }
    ) { padding ->
        accessTokenValue = accessToken.value
        userIdValue = userId.value
        // The call receives every state holder and sheet flag. It returns a function that is
        // invoked with the scaffold padding.
        TaskSettingsScreenContent(
            taskDetailed = fetchTaskDetailed,
            commentsByTaskId = fetchCommentsByTaskId,
            filesByTaskId = fetchFilesByTaskId,
            rootNavController = rootNavController,
            taskId = taskId,
            viewModel = viewModel,
            workspaceId = workspaceId,
            entityId = "",
            entityType = "",
            accessToken = accessToken,
            context = context,
            showAddLocation = showAddLocation,
            is24Hours = is24Hours,
            isDaysComeFirst = isDaysComeFirst,
            isStartWeekSunday = isStartWeekSunday,
            tariffType = tariffId,
            userId = userId,
            fetchMembers = fetchMembers,
            customFields = fetchCustomFields,
            fetchCustomFieldsTask = fetchCustomFieldsTask,
            fetchCustomFieldsSuperTask = fetchCustomFieldsSuperTask,
            subTasks = fetchSubs,
            fetchTags = fetchTags,
            superTask = superTask,
            timeZone = timeZone,
            descriptionUrl = descriptionUrl,
            fetchIntervalPomodora = fetchIntervalPomodoraByTaskId,
            ticksIntervalPomodora = ticksIntervalPomodora,
            fetchReminderByTaskId = fetchReminderByTaskId,
            fetchRepeatByTaskId = fetchRepeatByTaskId,
            currencies = fetchCurrencies,
            laucherImageGallery = getContent,
            showSettingsReminder = showReminder,
            showSettingsRepeat = showRepeat,
            showChangeAssignees = showChooseMembers,
            showChooseAccessories = showChooseAccessories,
            showAddProjectAccessories = showAddProjectAccessories,
            showChangeTags = showChooseTags,
            showEditorFieldAttribute = showCustomFieldSettings,
            showAppendFieldAttribute = showAddCustomField,
            showCustomFieldEditorMembers = showCustomFieldMembers,
            showCustomFieldEditorApproval = showApprovalFields,
            showInfoBlockCompleted = showApproval
        )(padding)
    }

    // The assignee picker starts from the task's current assignees. Each attach or detach sends
    // its event immediately, with the workspace id falling back to -1L.
    if (showChooseMembers.value) {
        ChooseMultiMembersBottomSheet(
            workspaceId = fetchTaskDetailed.value?.workspaceId ?: -1L,
            selectedMultiMembers = fetchTaskDetailed.value?.assignees ?: emptyList(),
            attachListener = { member ->
                taskId.value?.let { id ->
                    viewModel.setEvent(
                        TaskSettingsContract.Event.AttachAssignee(id, workspaceId.value ?: -1L, member.id)
                    )
                }
            },
            detachListener = { member ->
                taskId.value?.let { id ->
                    viewModel.setEvent(
                        TaskSettingsContract.Event.DetachAssignee(id, workspaceId.value ?: -1L, member.id)
                    )
                }
            },
            dismissListener = {
                showChooseMembers.value = false
            }
        )
    }

    // Same picker as for assignees, with its own title, seeded with and editing the task's
    // watchers.
    if (showWatchers.value) {
        ChooseMultiMembersBottomSheet(
            title = stringResource(id = com.norrirel.features.main.task_manager.settings_task.R.string.title_selected_watchers),
            workspaceId = fetchTaskDetailed.value?.workspaceId ?: -1L,
            selectedMultiMembers = fetchTaskDetailed.value?.watchers ?: emptyList(),
            attachListener = { member ->
                taskId.value?.let { id ->
                    viewModel.setEvent(
                        TaskSettingsContract.Event.AttachWatcher(id, workspaceId.value ?: -1L, member.id)
                    )
                }
            },
            detachListener = { member ->
                taskId.value?.let { id ->
                    viewModel.setEvent(
                        TaskSettingsContract.Event.DetachWatcher(id, workspaceId.value ?: -1L, member.id)
                    )
                }
            },
            dismissListener =  {
                showWatchers.value = false
            }
        )
    }

    // Shown only when the flag, the field id and the seed list are all set.
    if (showCustomFieldMembers.value.first) {
        showCustomFieldMembers.value.second?.let { id ->
            showCustomFieldMembers.value.third?.let { data ->
                val list = remember {
                    // Local editable copy of the field's members. Closing the sheet removes this
                    // block from composition, so reopening it seeds a fresh copy from the triple.
                    data.toMutableStateList()
                }

                // Picks only change the local list. The field is not written until the sheet is
                // dismissed.
                ChooseMultiMembersBottomSheet(
                    workspaceId = fetchTaskDetailed.value?.workspaceId ?: -1L,
                    selectedMultiMembers = list.toList(),
                    attachListener = { member ->
                        list.add(member)
                    },
                    detachListener = { member ->
                        list.remove(member)
                    },
                    dismissListener =  {
                        if (workspaceId.value != null && taskId.value != null) {
                            // Sends the selected member ids as the multiselect value, or null when
                            // the list is empty. For example, picking members 3 and 7 sends [3,
                            // 7], and removing both sends null. Nothing is sent if the task or
                            // workspace id is missing, but the sheet is closed either way.
                            viewModel.setEvent(
                                TaskSettingsContract.Event.UpdateCustomField(
                                    taskId = taskId.value!!,
                                    fieldId = id,
                                    workspaceId = workspaceId.value!!,
                                    type = TypeCustomFieldEnum.multiselect,
                                    value = hashMapOf(
                                        "value" to if (list.isEmpty()) null else list.map { model -> model.id }
                                    ) as HashMap<String, Any>
                                )
                            )
                        }
                        showCustomFieldMembers.value = Triple(
                            first = false,
                            second = null,
                            third = null
                        )
                    }
                )
            }
        }
    }

    // Mirrors the multiselect member flow above, but for approval fields.
    if (showApprovalFields.value.first) {
        showApprovalFields.value.second?.let { id ->
            showApprovalFields.value.third?.let { data ->
                val list = remember {
                    // Same lifetime as the multiselect copy: the list is re-seeded every time the
                    // sheet reopens.
                    data.toMutableStateList()
                }

                ChooseMultiMembersBottomSheet(
                    workspaceId = fetchTaskDetailed.value?.workspaceId ?: -1L,
                    selectedMultiMembers = list.toList(),
                    attachListener = { member ->
                        list.add(member)
                    },
                    detachListener = { member ->
                        list.remove(member)
                    },
                    dismissListener =  {
                        if (workspaceId.value != null && taskId.value != null) {
                            // Unlike the multiselect case, an empty selection is sent as an empty
                            // id list rather than null.
                            viewModel.setEvent(
                                TaskSettingsContract.Event.UpdateCustomField(
                                    taskId = taskId.value!!,
                                    fieldId = id,
                                    workspaceId = workspaceId.value!!,
                                    type = TypeCustomFieldEnum.approval,
                                    value = hashMapOf<String, Any>(
                                        "value" to list.map { model -> model.id }
                                    )
                                )
                            )
                        }
                        showApprovalFields.value = Triple(
                            first = false,
                            second = null,
                            third = null
                        )
                    }
                )
            }
        }
    }

    // Shown only while a field model is present.
    if (showCustomFieldSettings.value.first) {
        showCustomFieldSettings.value.second?.let { data ->
            CustomFieldSettingsBottomSheet(
                item = data,
            ) {
                // The trailing lambda is the dismiss callback; it closes the sheet and drops the
                // model.
                showCustomFieldSettings.value = Pair(false, null)
            }
        }
    }

    // Creating a field requires both the task id and the workspace id, so the sheet does not open
    // without them.
    if (showAddCustomField.value && taskId.value != null && workspaceId.value != null) {
        AppendFieldBottomSheet(
            onApplyListener = { type, body ->
                // A field is bound to the project or board only when the task has a single location
                val locations = fetchTaskDetailed.value?.locations
                var entityId: String? = null
                var entityType: String? = null
                if (!locations.isNullOrEmpty() && locations.size < 2) {
                    // Reached only when the task has exactly one location.
                    val location = locations.first()
                    // A project with a positive id binds the new field to that project.
                    val project = location.project?.second
                    if (project != null && project.id > 0L) {
                        entityId = project.id.toString()
                        entityType = "project"
                    }
                    // The board is checked after the project, so a valid board overrides it. With
                    // project 5 and board 9 the result is entityId "9" and entityType "board".
                    // With project 0 and no board, both stay null.
                    val board = location.board?.second
                    if (board != null && board.id > 0L) {
                        entityId = board.id.toString()
                        entityType = "board"
                    }
                }
                viewModel.setEvent(
                    TaskSettingsContract.Event.CreateCustomField(
                        taskId.value!!,
                        workspaceId.value!!,
                        type,
                        body,
                        entityType,
                        entityId
                    )
                )

                showAddCustomField.value = false
            }
        ) {
            // Dismissing without applying only closes the sheet; nothing is created.
            showAddCustomField.value = false
        }
    }

    if (showChooseTags.value.first) {
        showChooseTags.value.second?.let { tags ->
            val list = remember(tags) {
                // Keyed on the seed list, so a different seed list resets the local selection.
                // Picks and renames edit this copy in place.
                tags.toMutableStateList()
            }

            // Each attach or detach updates the local list first and then sends the full list of
            // non-null tag ids. The server therefore always receives the complete current set. The
            // change callback only updates the local entry and keeps its autoId; it sends no
            // event.
            ChooseMultiTagsBottomSheet(
                workspaceId = workspaceId.value ?: -1L,
                selectedMultiTags = list,
                attachListener = { tag ->
                    list.add(tag)
                    taskId.value?.let { id ->
                        viewModel.setEvent(
                            TaskSettingsContract.Event.BindTagByTaskId(
                                id,
                                list.map { item -> item.id }.filterNotNull(),
                                workspaceId.value
                            )
                        )
                    }
                },
                changeListener = { id, title, color ->
                    list.indexOfFirst { item -> item.id == id }
                        .takeIf { index -> index != -1 }
                        ?.let { index ->
                            list[index] = TagItemModel(list[index].autoId, id, title, color)
                        }
                },
                detachListener = { tag ->
                    list.remove(tag)
                    taskId.value?.let { id ->
                        viewModel.setEvent(
                            TaskSettingsContract.Event.BindTagByTaskId(
                                id,
                                list.map { item -> item.id }.filterNotNull(),
                                workspaceId.value
                            )
                        )
                    }
                },
                dismissListener = {
                    showChooseTags.value = Pair(false, null)
                }
            )
        }
    }

    // The action sheet is shown only when the task id is known.
    if (showActionSheet.value) {
        // The flags passed below tell the sheet what is still possible: a cover only when there is
        // no image URL, a timer only when the pomodora interval has no seconds, and a reminder
        // only when none exists.
        taskId.value?.let { id ->
            ActionTaskSettingsBottomSheet(
                taskId = id,
                projectId = fetchTaskDetailed.value?.parentId,
                isDev = isDev.value,
                title = fetchTaskDetailed.value?.title ?: "",
                workspaceId = workspaceId.value ?: -1L,
                childCount = fetchSubs.value.size,
                canAttachCover = fetchTaskDetailed.value?.imageUrl == null,
                canStartTimer = fetchIntervalPomodoraByTaskId.value?.seconds == null,
                canAddReminder = fetchReminderByTaskId.value == null,
                rootNavController = rootNavController,
                onLoadCoverListener = {
                    getContent.launch("image/*")
                },
                onStartTimerListener = {
                    taskId.value?.let { task ->
                        viewModel.setEvent(
                            TaskSettingsContract.Event.UpdateStatusPomodora(task, false, 0L, workspaceId.value)
                        )
                    }
                },
                showSettingsReminderListener = {
                    showReminder.value = true
                },
                onDissmisListener =  {
                    showActionSheet.value = false
                }
            )
        }
    }

    // Every value chosen in the sheet is forwarded unchanged in UpdateReminder, with null in the
    // tenth slot and the nullable workspace id last.
    if (showReminder.value) {
        ReminderTaskBottomSheet(
            timeZone = timeZone.value,
            is24Hours = is24Hours.value,
            isStartWeekSunday = isStartWeekSunday.value,
            model = fetchReminderByTaskId.value,
            onApplyListener = { isRemove, startAt, dueAt, repeat, days, hours, minutes, customTime ->
                taskId.value?.let { id ->
                    viewModel.setEvent(
                        TaskSettingsContract.Event.UpdateReminder(
                            isRemove,
                            id,
                            startAt,
                            dueAt,
                            repeat,
                            days,
                            hours,
                            minutes,
                            customTime,
                            null,
                            workspaceId.value
                        )
                    )
                }
            }
        ) {
            // Applying a reminder does not close this sheet; only its dismiss callback clears the
            // flag.
            showReminder.value = false
        }
    }

    // Uses the week-start preference and the current repeat model. enable == true turns a nullable
    // flag into a plain Boolean before sending, and applying also closes the sheet.
    if (showRepeat.value) {
        RepeatTaskBottomSheet(
            z = isStartWeekSunday.value,
            model = fetchRepeatByTaskId.value,
            onApplyListener =  {
                enable, repeatType, repeatDelay, isNoEnd, selectedWeekDays, monthRepeatTab, selectDay, selectedDate, countRepeat, taskStartAt, taskDueDate ->
                    taskId.value?.let { id ->
                        viewModel.setEvent(
                            TaskSettingsContract.Event.UpdateRepeat(
                                enable == true,
                                id,
                                repeatType,
                                repeatDelay,
                                isNoEnd,
                                selectedWeekDays,
                                monthRepeatTab,
                                selectDay,
                                selectedDate,
                                countRepeat,
                                taskStartAt,
                                taskDueDate,
                                workspaceId.value
                            )
                        )
                    }
                showRepeat.value = false
            },
        ) {
            // Dismiss callback: closes the sheet without sending anything.
            showRepeat.value = false
        }
    }

    // Looks up the task location whose project id matches the stored one.
    if (showChooseAccessories.value.first) {
        showChooseAccessories.value.second?.let { projectId ->
            val location = fetchTaskDetailed.value?.locations?.firstOrNull { item ->
                item.project?.first == projectId
            }
            // The sheet is skipped if no location matches or the matching location has no project
            // model.
            location?.let { current ->
                current.project?.second?.let { project ->
                    ChooseAccessoriesBottomSheet(
                        workspaceId = fetchTaskDetailed.value?.workspaceId,
                        project = project,
                        board = current.board?.second,
                        column = current.column?.second,
                        applyListener = { _, _, column ->
                            if (taskId.value != null && workspaceId.value != null) {
                                // Only the chosen column id is used. The project comes from the
                                // stored id, and the board argument is ignored. This sheet stays
                                // open after applying.
                                viewModel.setEvent(
                                    TaskSettingsContract.Event.AttachLocation(
                                        taskId.value!!,
                                        projectId,
                                        workspaceId.value!!,
                                        column?.id
                                    )
                                )
                            }
                        },
                        detachListener = { _ ->
                            if (taskId.value != null && workspaceId.value != null) {
                                // Detaching removes the stored project's location and then closes
                                // the sheet. The sheet closes even when the ids are missing and no
                                // event is sent.
                                viewModel.setEvent(
                                    TaskSettingsContract.Event.DetachLocation(
                                        taskId.value!!,
                                        projectId,
                                        workspaceId.value!!
                                    )
                                )
                            }
                            showChooseAccessories.value = Pair(false, null)
                        },
                        dismissListener = {
                            showChooseAccessories.value = Pair(false, null)
                        }
                    )
                }
            }
        }
    }

    // Opens the project picker for adding a new location.
    if (showAddProjectAccessories.value) {
        val taskWorkspaceId = fetchTaskDetailed.value?.workspaceId
        // Ids of the projects the task's locations already reference. Locations without a project
        // id are dropped.
        val whiteList = fetchTaskDetailed.value?.locations
            ?.map { location -> location.project?.first }
            ?.filterNotNull()
            ?: emptyList()
        // Shown only once the task's workspace id is known.
        taskWorkspaceId?.let { space ->
            ChooseProjectBottomSheet(
                workspaceId = space,
                projectIds = whiteList,
                applyListener =  { model: ProjectItemModel? ->
                    if (taskId.value != null) {
                        // Attaches the chosen project with no column. The model may be null, in
                        // which case a null project id is sent. The sheet closes either way.
                        viewModel.setEvent(
                            TaskSettingsContract.Event.AttachLocation(
                                taskId.value!!,
                                model?.id,
                                space,
                                null
                            )
                        )
                    }
                    showAddProjectAccessories.value = false
                },
                dismissListener =  {
                    showAddProjectAccessories.value = false
                }
            )
        }
    }

    // Info sheet shown instead of completing a task that has an approval field. Both its button
    // and its dismiss only clear the flag.
    if (showApproval.value) {
        BaseBottomSheet(
            title = stringResource(id = com.norrirel.features.main.task_manager.settings_task.R.string.title_approval_task),
            isExpand = true,
            onDissmis = {
                showApproval.value = false
            }
        ) {
            // A full-width column with side padding, holding the explanatory text and a button
            // below it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = com.norrirel.features.main.task_manager.settings_task.R.string.desc_info_approval),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Vertical gap between the text and the button.
                Spacer(modifier = Modifier.height(32.dp))
                // The button only closes the sheet; it triggers no action on the task.
                ButtonSmallComponent(
                    modifier = Modifier.fillMaxWidth(),
                    contentColor = MaterialTheme.colorScheme.onPrimary,
                    containerColor = MaterialTheme.colorScheme.primary,
                    title = stringResource(id = com.norrirel.features.main.task_manager.settings_task.R.string.text_clearly),
                    onClick = {
                        showApproval.value = false
                    }
                )
            }
        }
    }
}

/**
 * Stateless top bar. It shows what it is given and reports each tap through a callback. A back
 * button is on the left; a loading spinner, the watchers chip, the complete button and the actions
 * button are on the right.
 */
@Composable
fun TopSection(
    completed: Boolean,
    isBlockCompleted: Boolean,
    watchers: List<MemberModel>,
    loading: Boolean,

    onBackListener: () -> Unit,
    onCompletedListener: () -> Unit,
    onActionListener: () -> Unit,
    onChangeWatchersListener: () -> Unit
) {
    // Fixed 56dp height with a 1dp bottom border. Every child is centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .bottomBorder(
                1.dp,
                0.dp,
                color = MaterialTheme.colorScheme.surfaceContainer
            )
            .padding(start = 8.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back button. The padding comes after clip and clickable, so the round touch target stays
        // 40dp while the icon is inset.
        Image(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable {
                    onBackListener()
                }
                .padding(8.dp),
            imageVector = vectorIconBack(MaterialTheme.colorScheme.outline),
            contentDescription = null
        )
        // The weighted spacer pushes everything after it to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        // The spinner and its gap take space only while loading, so the other controls shift left
        // while it is shown.
        if (loading) {
            CircleLoading(
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        // Watchers chip. The background is drawn before clip and clickable, so the ripple follows
        // the same rounded shape.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceContainerLow, MaterialTheme.shapes.medium)
                .clip(MaterialTheme.shapes.medium)
                .clickable {
                    onChangeWatchersListener()
                }
                .padding(start = 8.dp, end = 8.dp, top = 6.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(20.dp),
                imageVector = vectorIconNotificationOn(MaterialTheme.colorScheme.outline),
                contentDescription = null
            )
            // An empty watcher list shows an add icon in place of avatars.
            if (watchers.isEmpty()) {
                Image(
                    modifier = Modifier.size(20.dp),
                    imageVector = vectorIconAdd(MaterialTheme.colorScheme.outline),
                    contentDescription = null
                )
            } else {
                // Overlapping avatars, with negative spacing and at most three visible. Each title
                // falls back from name to email to an empty string.
                MultipleValuesContent(
                    size = 20.dp,
                    spacing = -6.dp,
                    maxVisible = 3,
                    items = watchers.map { member ->
                        MultipleItemModel(
                            id = member.id,
                            title = member.name ?: member.email ?: "",
                            logo = member.logo ?: ""
                        )
                    }
                )
            }
        }
        Spacer(modifier = Modifier.width(6.dp))
        // Each state has its own colour pair. The background uses the same RGB as the content
        // colour with a low alpha. The label switches between the done and completed strings.
        ButtonDoneComponent(
            contentColor = Color(if (completed) 0xFF00A92F else 0xFF6C78F4),
            backgroundColor = Color(if (completed) 0x1000A92F else 0x106C78F4),
            title = stringResource(
                id = if (completed) com.norrirel.features.main.task_manager.settings_task.R.string.title_done else com.norrirel.features.main.task_manager.settings_task.R.string.title_completed
            ),
            imageVector = { tint ->
                if (isBlockCompleted) {
                    // The lock icon takes precedence over the completed state whenever completion
                    // is blocked by an approval field.
                    vectorIconLock(tint)
                } else {
                    if (completed) {
                        vectorIconDonePure(tint)
                    } else {
                        vectorIconTaskDoneEmpty(tint)
                    }
                }
            },
            onClickListener = {
                onCompletedListener()
            }
        )
        // Opens the action sheet through the callback; it is built like the back button.
        Image(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable {
                    onActionListener()
                }
                .padding(8.dp),
            imageVector = vectorIconDotsVertical(MaterialTheme.colorScheme.outline),
            contentDescription = null
        )
    }
}
