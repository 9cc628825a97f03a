/*
 * Renders the three pages of a task settings pager: page 0 is the main settings form, page 1 the
 * comments and page 2 the attached files. The class receives the screen's state holders and dialog
 * flags from its caller and turns each user action on a page into either a TaskSettingsContract
 * event sent through viewModel.setEvent, a flag flip that opens a sheet or dialog, or a route
 * string passed to rootNavController.navigate. State values are read during composition to fill
 * the screen parameters, while the callbacks read taskId and workspaceId again when they run, so
 * they act on the latest values. Most events that need a task id are dropped while taskId is still
 * null.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.google.gson.GsonBuilder
import com.norrirel.core.common.utils.file.ContentUriUtils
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
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel
import com.norrirel.features.main.task_manager.settings_task.screens.basic.MainTaskSettingsScreen
import com.norrirel.features.main.task_manager.settings_task.screens.comments.CommentsTaskSettingsScreen
import com.norrirel.features.main.task_manager.settings_task.screens.files.FilesTaskSettingsScreen
import java.io.File
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.HashMap
import kotlin.Pair
import kotlin.Triple
import kotlin.jvm.internal.Ref

/**
 * Holds no state of its own and only wires values through. The Ref.ObjectRef parameters are read
 * through their element field when used, so a launcher or MutableState reassigned by the caller
 * after construction is still the one reached. The MutableState flags are written here and
 * expected to be observed by the caller, which shows the matching UI when a flag or the first item
 * of a Pair or Triple becomes true.
 */
class TaskSettingsPagerContent(
    private val rootNavController: NavController,
    private val task: TaskDetailedAdvancedItemModel,
    private val taskId: State<Long?>,
    private val viewModel: TaskSettingsViewModel,
    private val workspaceId: State<Long?>,
    private val entityId: Ref.ObjectRef<String>,
    private val entityType: Ref.ObjectRef<String>,
    private val accessToken: State<String?>,
    private val context: Context,
    private val showAddLocation: State<Boolean>,
    private val is24Hours: State<Boolean>,
    private val isDaysComeFirst: State<Boolean>,
    private val isStartWeekSunday: State<Boolean>,
    private val tariffType: State<TariffType?>,
    private val userId: State<String?>,
    private val fetchMembers: State<List<MemberModel>>,
    private val customFields: State<List<CustomFieldAdvancedModel>?>,
    private val fetchCustomFieldsTask: State<List<HashMap<String, Any>>>,
    private val fetchCustomFieldsSuperTask: State<List<HashMap<String, Any>>>,
    private val subTasks: State<List<SubTaskItemModel>>,
    private val fetchTags: State<List<TagItemModel>>,
    private val superTask: State<TaskDetailedAdvancedItemModel?>,
    private val timeZone: State<String>,
    private val descriptionUrl: State<String?>,
    private val fetchIntervalPomodora: State<IntervalPomodoraWithMemberModel?>,
    private val ticksIntervalPomodora: State<Long>,
    private val fetchReminderByTaskId: State<ReminderModel?>,
    private val fetchRepeatByTaskId: State<RepeatModel?>,
    private val currencies: State<List<CurrencyItemModel>>,
    private val laucherImageGallery: Ref.ObjectRef<ManagedActivityResultLauncher<String, Uri?>>,
    private val showSettingsReminder: Ref.ObjectRef<MutableState<Boolean>>,
    private val showSettingsRepeat: Ref.ObjectRef<MutableState<Boolean>>,
    private val showChangeAssignees: MutableState<Boolean>,
    private val showChooseAccessories: MutableState<Pair<Boolean, Long?>>,
    private val showAddProjectAccessories: MutableState<Boolean>,
    private val showChangeTags: Ref.ObjectRef<MutableState<Pair<Boolean, List<TagItemModel>?>>>,
    private val showEditorFieldAttribute: MutableState<Pair<Boolean, CustomFieldAdvancedModel?>>,
    private val showAppendFieldAttribute: MutableState<Boolean>,
    private val showCustomFieldEditorMembers: MutableState<Triple<Boolean, String?, List<MemberModel>?>>,
    private val showCustomFieldEditorApproval: MutableState<Triple<Boolean, String?, List<MemberModel>?>>,
    private val showInfoBlockCompleted: MutableState<Boolean>,
    private val commentsByTaskId: State<List<CommentTaskAdvancedUIModel>?>,
    private val userScrollEnabled: MutableState<Boolean>,
    private val filesByTaskId: State<Pair<List<FileTaskItemModel>, List<SignFileTaskAdvancedModel>>>,
) {
    // Declared as a member extension on PagerScope, so it can only be called where both this class
    // instance and a PagerScope receiver are in scope, such as inside a pager's page lambda
    // wrapped in with(instance).
    @Composable
    fun PagerScope.PagerContent(page: Int) {
        // The page index selects the screen; any index other than 0, 1 or 2 matches no branch and
        // renders nothing.
        when (page) {
            // The main page carries most of the wiring: read-only data for display plus listeners
            // for editing fields, custom fields, subtasks, the pomodoro interval, approvals and
            // links.
            0 -> {
                MainTaskSettingsScreen(
                    rootNavController = rootNavController,
                    isEditable = showAddLocation.value,
                    is24HourFormat = is24Hours.value,
                    isDateFormat = isDaysComeFirst.value,
                    isSplitTime = isStartWeekSunday.value,
                    type = tariffType.value,
                    userId = userId.value ?: "",
                    members = fetchMembers.value,
                    customFields = customFields.value,
                    customFieldValues = fetchCustomFieldsTask.value,
                    customFieldExtras = fetchCustomFieldsSuperTask.value,
                    accessToken = accessToken.value ?: "",
                    task = task,
                    subTasks = subTasks.value.sortedBy { it.id },
                    tags = fetchTags.value,
                    taskInfo = superTask.value,
                    timeZone = timeZone.value,
                    defaultTimeZone = descriptionUrl.value,
                    interval = fetchIntervalPomodora.value,
                    elapsedSeconds = ticksIntervalPomodora.value,
                    reminder = fetchReminderByTaskId.value,
                    repeat = fetchRepeatByTaskId.value,
                    currencies = currencies.value,
                    onLoadCoverListener = { laucherImageGallery.element.launch("image/*") },
                    onClearCoverListener = {
                        if (taskId.value != null) {
                            // Clearing the cover sends an update with file set to null. It needs a
                            // task id, but a missing workspace id is sent as -1 instead of
                            // blocking the event.
                            viewModel.setEvent(
                                TaskSettingsContract.Event.UpdateCoverTask(
                                    taskId = taskId.value!!,
                                    workspaceId = workspaceId.value
                                        ?: -1,
                                    file = null
                                )
                            )
                        }
                    },
                    showSettingReminderListener = { showSettingsReminder.element.value = true },
                    showSettingRepeatListener = { showSettingsRepeat.element.value = true },
                    onChangeAssigneesListener = { showChangeAssignees.value = true },
                    onChangeAccessoriesListener = { link ->
                        showChooseAccessories.value = Pair(true, link)
                    },
                    onAddProjectAссessoryListener = {
                        showAddProjectAccessories.value = true
                    },
                    onChangeTagsListener = {
                        showChangeTags.element.value = Pair(true, fetchTags.value)
                    },
                    onChangeTitleListener = { taskId, type, newData ->
                        viewModel.setEvent(
                            TaskSettingsContract.Event.UpdateTaskTitle(taskId, type, newData)
                        )
                    },
                    onUpdateTaskListener = { taskId, type, newData ->
                        viewModel.setEvent(
                            TaskSettingsContract.Event.UpdateTask(taskId, type, newData)
                        )
                    },
                    onCreateSubTaskListener = { data ->
                        viewModel.setEvent(
                            TaskSettingsContract.Event.CreateSubTask(
                                workspaceId = workspaceId.value ?: -1, data = data
                            )
                        )
                    },
                    updateStatusPomodoraListener = { taskId, status, interval, workspaceId ->
                        viewModel.setEvent(
                            TaskSettingsContract.Event.UpdateStatusPomodora(
                                taskId = taskId,
                                status = status,
                                interval = interval,
                                workspaceId = workspaceId
                            )
                        )
                    },
                    showEditorCustomField = {
                        showEditorFieldAttribute.value = Pair(true, it)
                    },
                    updateCustomFieldListener = { fieldId, newType, newValue ->
                        if (workspaceId.value != null) {
                            // Guarded on workspaceId only; the task id comes from the task model
                            // given to the constructor rather than from the taskId state, and the
                            // new value is cast to a HashMap before it is sent.
                            viewModel.setEvent(
                                TaskSettingsContract.Event.UpdateCustomField(
                                    taskId = task.id,
                                    workspaceId = workspaceId.value!!,
                                    fieldId = fieldId,
                                    type = newType,
                                    value = newValue as HashMap<String, Any>
                                )
                            )
                        }
                    },
                    showAppendFieldAttribute = {
                        showAppendFieldAttribute.value = true
                    },
                    onChangeCustomFieldAssignees = { fieldTaskId, members ->
                        showCustomFieldEditorMembers.value = Triple(true, fieldTaskId, members)
                    },
                    onChangeCustomFieldApproval = { fieldTaskId, approvals ->
                        showCustomFieldEditorApproval.value = Triple(true, fieldTaskId, approvals)
                    },
                    openLinkListener = {
                        val encodedText: String = URLEncoder.encode(it, StandardCharsets.UTF_8.toString())
                        rootNavController.navigate("web_page/${encodedText}/${encodedText}")
                    },
                    onApproveListener = { customFieldId, isApprove ->
                        if (taskId.value != null && workspaceId.value != null) {
                            // Both ids must be present for either branch; the boolean then chooses
                            // between the approve event and the disapprove event for the same
                            // field, and nothing is sent when an id is missing.
                            if (isApprove) {
                                // Approving sends the custom field id together with the task and
                                // workspace ids.
                                viewModel.setEvent(
                                    TaskSettingsContract.Event.ApproveCustomField(
                                        taskId = taskId.value!!,
                                        fieldId = customFieldId,
                                        workspaceId = workspaceId.value!!
                                    )
                                )
                            } else {
                                // Disapproving uses the same three values and differs from the
                                // approve path only in the event type.
                                viewModel.setEvent(
                                    TaskSettingsContract.Event.DisapproveCustomField(
                                        taskId = taskId.value!!,
                                        fieldId = customFieldId,
                                        workspaceId = workspaceId.value!!
                                    )
                                )
                            }
                        }
                    },
                    showBlockCompletedInfoListener = {
                        showInfoBlockCompleted.value = true
                    },
                )
            }

            // The comments page receives the nullable task and workspace ids as they are and
            // routes its actions through the same view model.
            1 -> {
                // The initial message and subject are read from the entityId and entityType refs
                // at composition time. A null comment list is shown as an empty one, and the
                // scroll callback lets this page turn off user scrolling of the pager.
                CommentsTaskSettingsScreen(
                    taskId = taskId.value,
                    workspaceId = workspaceId.value,
                    accessToken = accessToken.value ?: "",
                    initialMessage = entityId.element,
                    initialSubject = entityType.element,
                    comments = commentsByTaskId.value ?: emptyList(),
                    timeZone = timeZone.value,
                    createCommentListener = { text, attachments ->
                        if (taskId.value != null) {
                            // The attachments argument is passed as parentId, and workspaceId is
                            // forwarded nullable, with no -1 fallback as on the other pages; only
                            // a missing taskId stops the event.
                            viewModel.setEvent(
                                TaskSettingsContract.Event.CreateComment(
                                    taskId = taskId.value!!,
                                    parentId = attachments,
                                    text = text,
                                    workspaceId = workspaceId.value
                                )
                            )
                        }
                    },
                    onDeleteCommentListener = { commentId ->
                        if (taskId.value != null) {
                            // Deletion is keyed by comment id, needs a task id and forwards the
                            // nullable workspace id unchanged.
                            viewModel.setEvent(
                                TaskSettingsContract.Event.DeleteComment(
                                    taskId = taskId.value!!,
                                    commentId = commentId,
                                    workspaceId = workspaceId.value
                                )
                            )
                        }
                    },
                    showPreviewGalleryListener = { index, title, subTitle, items ->
                        rootNavController.navigate(
                            "preview_gallery_screen_route/${index}/${
                                GsonBuilder().create().toJson(
                                    items
                                )
                            }/${accessToken.value}/${Uri.encode("$title")}/${Uri.encode("$subTitle")}"
                        )
                    },
                    changeUserScrollEnabledListener = { enabled ->
                        userScrollEnabled.value = enabled
                    }
                )
            }

            // The files page handles upload, detach, open and signature navigation for the task's
            // files.
            2 -> {
                // files is a pair of the task's attached files and its signature files, passed as
                // one value.
                FilesTaskSettingsScreen(
                    accessToken = accessToken.value ?: "",
                    files = filesByTaskId.value,
                    uploadFilesListener = { uriList ->
                        uriList.forEach {
                            // Each picked content Uri is copied into app-internal storage first,
                            // so the event carries a local File rather than the Uri. A list of
                            // three Uris therefore produces up to three separate UploadFile
                            // events.
                            val file = ContentUriUtils.copyFileToInternalStorage(context, it)

                            // Items whose copy returns null, or any item handled while taskId is
                            // null, are skipped silently without stopping the rest of the list.
                            if (file != null && taskId.value != null) {
                                // A missing workspace id is sent as -1, matching the cover and
                                // subtask events.
                                viewModel.setEvent(
                                    TaskSettingsContract.Event.UploadFile(
                                        taskId = taskId.value!!,
                                        workspaceId = workspaceId.value ?: -1,
                                        file = File(file)
                                    )
                                )
                            }
                        }
                    },
                    detachFileListener = { fileId ->
                        if (taskId.value != null) {
                            // Detaching needs only the task id; a missing workspace id again falls
                            // back to -1.
                            viewModel.setEvent(
                                TaskSettingsContract.Event.DetachFile(
                                    taskId = taskId.value!!,
                                    workspaceId = workspaceId.value ?: -1,
                                    fileId = fileId
                                )
                            )
                        }
                    },
                    openFileListener = { data ->
                        if (data.fileId != null) {
                            // Files without a fileId are not opened; otherwise the task id,
                            // workspace id and file id become path segments of the file screen
                            // route.
                            rootNavController.navigate("file_task_manager_screen_route/${taskId.value}/${workspaceId.value}/${data.fileId}")
                        }
                    },
                    navigateToSignsListener = { fileId, fileName ->
                        rootNavController.navigate("signatures_file_task_manager_screen_route/${taskId.value}/${workspaceId.value}/${fileId}/${Uri.encode("$fileName")}")
                    }
                )
            }
        }
    }

}
