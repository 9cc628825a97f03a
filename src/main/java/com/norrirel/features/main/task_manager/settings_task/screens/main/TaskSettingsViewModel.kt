/*
 * Backs the task settings screen with state streams and write actions for one task. The task and
 * workspace ids come from saved navigation state into two mutable flows. Nearly every read-side
 * property is rebuilt from those flows with flatMapLatest and held with stateIn, so changing
 * either id cancels the old loads and starts new ones. Several properties are built from the
 * loaded task details, such as the parent task, its custom fields and the location flag. Screen
 * events go through handleEvents, which builds use-case params and passes each result to
 * executeRequest; that call drives the isLoadingUpdate flag and posts Error effects, while title
 * edits are saved separately through a debounced collector started in init.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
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
import com.norrirel.domain.usecase.base.account.ApproveCustomFieldTaskUseCase
import com.norrirel.domain.usecase.base.account.AttachAssigneeTaskUseCase
import com.norrirel.domain.usecase.base.account.AttachLocationTaskUseCase
import com.norrirel.domain.usecase.base.account.AttachWatcherTaskUseCase
import com.norrirel.domain.usecase.base.account.BindTagsByTaskUseCase
import com.norrirel.domain.usecase.base.account.CreateCommentTaskUseCase
import com.norrirel.domain.usecase.base.account.CreateCustomFieldTaskUseCase
import com.norrirel.domain.usecase.base.account.CreateTaskUseCase
import com.norrirel.domain.usecase.base.account.DeleteCommentTaskUseCase
import com.norrirel.domain.usecase.base.account.DetachAssigneeTaskUseCase
import com.norrirel.domain.usecase.base.account.DetachLocationTaskUseCase
import com.norrirel.domain.usecase.base.account.DetachWatcherTaskUseCase
import com.norrirel.domain.usecase.base.account.DisapproveCustomFieldTaskUseCase
import com.norrirel.domain.usecase.base.account.GetCommentsByTaskIdUseCase
import com.norrirel.domain.usecase.base.account.GetFilesByTaskIdUseCase
import com.norrirel.domain.usecase.base.account.GetFlowAccessTokenUseCase
import com.norrirel.domain.usecase.base.account.GetFlowCountProjectsByWorkspaceUseCase
import com.norrirel.domain.usecase.base.account.GetFlowCustomFieldsTaskUseCase
import com.norrirel.domain.usecase.base.account.GetFlowIntervalPomodoraByTaskIdUseCase
import com.norrirel.domain.usecase.base.account.GetFlowIsDevAppUseCase
import com.norrirel.domain.usecase.base.account.GetFlowRemindByTaskIdUseCase
import com.norrirel.domain.usecase.base.account.GetFlowRepeatByTaskIdUseCase
import com.norrirel.domain.usecase.base.account.GetFlowSubsByTaskIdUseCase
import com.norrirel.domain.usecase.base.account.GetFlowTagsByTaskIdUseCase
import com.norrirel.domain.usecase.base.account.GetFlowUserIdUseCase
import com.norrirel.domain.usecase.base.account.GetRemoteTaskUseCase
import com.norrirel.domain.usecase.base.account.GetTaskDetailedUseCase
import com.norrirel.domain.usecase.base.account.SaveRemindTaskUseCase
import com.norrirel.domain.usecase.base.account.SaveRepeatTaskUseCase
import com.norrirel.domain.usecase.base.account.UpdateCoverTaskUseCase
import com.norrirel.domain.usecase.base.account.UpdateCustomFieldTaskUseCase
import com.norrirel.domain.usecase.base.account.UpdateStatusPomodoraTaskUseCase
import com.norrirel.domain.usecase.base.account.UpdateTaskUseCase
import com.norrirel.domain.usecase.base.authorization.GetEncryptedTokenUseCase
import com.norrirel.domain.usecase.base.cusomField.GetFlowAllCustomFieldsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsStartWeekSundaySettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageTariffIdWorkspaceUseCase
import com.norrirel.domain.usecase.crm.currencies.GetFlowCurrenciesCrmUseCase
import com.norrirel.domain.usecase.task.attachment.DetachFileTaskUseCase
import com.norrirel.domain.usecase.task.attachment.UploadFileAttachTaskUseCase
import com.norrirel.domain.usecase.task.signs.GetSignsFilesByTaskIdUseCase
import com.norrirel.features.main.task_manager.settings_task.screens.main.TaskSettingsContract.Effect
import com.norrirel.features.main.task_manager.settings_task.screens.main.TaskSettingsContract.Event
import com.norrirel.features.main.task_manager.settings_task.screens.main.TaskSettingsContract.State
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Job
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Hilt-injected view model whose constructor takes the saved state handle plus one use case per
 * remote or stored operation. The use cases are public vals, so they stay reachable from code
 * handed this instance, as the pomodoro and description URL helpers are in handleEvents. All read
 * streams share the WhileSubscribed(5000) policy: the upstream stops 5 s after the last collector
 * leaves and restarts when a collector returns, while stateIn keeps the last value in place.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class TaskSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,

    //Task
    val getRemoteTaskUseCase: GetRemoteTaskUseCase,
    val updateTaskUseCase: UpdateTaskUseCase,

    //Settings
    val getFlowIs24HoursSettingsUseCase: GetFlowIs24HoursSettingsUseCase,
    val getFlowIsDaysComeFirstSettingsUseCase: GetFlowIsDaysComeFirstSettingsUseCase,
    val getFlowIsStartWeekSundaySettingsUseCase: GetFlowIsStartWeekSundaySettingsUseCase,
    val getFlowCountProjectsByWorkspaceUseCase: GetFlowCountProjectsByWorkspaceUseCase,
    val updateCoverTaskUseCase: UpdateCoverTaskUseCase,
    val getFlowStorageTimeZoneSettingsUseCase: GetFlowTimeZoneSettingsUseCase,
    val getEncryptedTokenUseCase: GetEncryptedTokenUseCase,
    val getFlowStorageTariffIdWorkspaceUseCase: GetFlowStorageTariffIdWorkspaceUseCase,

    //Detailed
    val getTaskDetailedUseCase: GetTaskDetailedUseCase,

    //Custom field task
    val getFlowCustomFieldsTaskUseCase: GetFlowCustomFieldsTaskUseCase,

    //Pomodora
    val getIntervalPomodoraByTaskIdUseCase: GetFlowIntervalPomodoraByTaskIdUseCase,

    val getSubsByTaskIdUseCase: GetFlowSubsByTaskIdUseCase,
    val getFlowTagsByTaskIdUseCase: GetFlowTagsByTaskIdUseCase,
    val createTaskUseCase: CreateTaskUseCase,
    val updateStatusPomodoraTaskUseCase: UpdateStatusPomodoraTaskUseCase,

    //Remind
    val getFlowRemindByTaskIdUseCase: GetFlowRemindByTaskIdUseCase,
    val getFlowRepeatByTaskIdUseCase: GetFlowRepeatByTaskIdUseCase,
    val saveRemindTaskUseCase: SaveRemindTaskUseCase,
    val saveRepeatTaskUseCase: SaveRepeatTaskUseCase,

    val getFilesByTaskIdUseCase: GetFilesByTaskIdUseCase,
    val getCommentsByTaskIdUseCase: GetCommentsByTaskIdUseCase,
    val getSignsFilesByTaskIdUseCase: GetSignsFilesByTaskIdUseCase,

    val uploadFileUseCase: UploadFileAttachTaskUseCase,
    val detachFileTaskUseCase: DetachFileTaskUseCase,

    val attachAssigneeTaskUseCase: AttachAssigneeTaskUseCase,
    val detachAssigneeTaskUseCase: DetachAssigneeTaskUseCase,

    val attachWatcherTaskUseCase: AttachWatcherTaskUseCase,
    val detachWatcherTaskUseCase: DetachWatcherTaskUseCase,

    val bindTagsByTaskUseCase: BindTagsByTaskUseCase,

    val createCommentTaskUseCase: CreateCommentTaskUseCase,
    val deleteCommentTaskUseCase: DeleteCommentTaskUseCase,

    val getFlowAccessTokenUseCase: GetFlowAccessTokenUseCase,
    val getFlowAllCustomFieldsUseCase: GetFlowAllCustomFieldsUseCase,
    val getTeamWorkspaceUseCase: GetTeamWorkspaceUseCase,

    val updateCustomFieldTaskUseCase: UpdateCustomFieldTaskUseCase,
    val getFlowUserIdUseCase: GetFlowUserIdUseCase,

    val approveCustomFieldTaskUseCase: ApproveCustomFieldTaskUseCase,
    val disapproveCustomFieldTaskUseCase: DisapproveCustomFieldTaskUseCase,

    val createCustomFieldUseCase: CreateCustomFieldTaskUseCase,
    val getFlowIsDevAppUseCase: GetFlowIsDevAppUseCase,

    val getCurrenciesCrmUseCase: GetFlowCurrenciesCrmUseCase,

    val attachLocationTaskUseCase: AttachLocationTaskUseCase,
    val detachLocationTaskUseCase: DetachLocationTaskUseCase
) : BaseViewModel<TaskSettingsContract.Event, TaskSettingsContract.State, TaskSettingsContract.Effect>() {
    // Current task id. It is null until the "taskId" saved-state entry is observed, and while it
    // is null every task-keyed stream emits its empty or null fallback.
    val taskId = MutableStateFlow<Long?>(null)
    // Current workspace id, filled the same way from "workspaceId". The combined loaders below
    // need it to be non-null and above zero before they load anything.
    val workspaceId = MutableStateFlow<Long?>(null)
    val descriptionUrl = MutableStateFlow<String?>(null)
    // Holds the encrypted token fetched on Event.Init; it stays null until that request succeeds.
    val tokenUrl = MutableStateFlow<String?>(null)
    // Latest pending title edit. The init collector debounces it, so only the value set last
    // before a one-second pause is saved.
    private val titleUpdateState = MutableStateFlow<UpdateTaskUseCase.Params?>(null)
    // Stored access token as a StateFlow; reads return an empty string until the first stored
    // value arrives.
    val accessToken = getFlowAccessTokenUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    // Date display setting. Like the two settings below it, it reads false until the stored value
    // is emitted.
    val isDaysComeFirst = getFlowIsDaysComeFirstSettingsUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    val isStartWeekSunday = getFlowIsStartWeekSundaySettingsUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    val is24Hours = getFlowIs24HoursSettingsUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    // User id; an empty string until the stored id is emitted.
    val userId =  getFlowUserIdUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    // Falls back to the device's default zone id until the stored time zone setting is emitted.
    val timeZone = getFlowStorageTimeZoneSettingsUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TimeZone.getDefault().id)
    // Workspace tariff; null until the stored value is read.
    val tariffId: StateFlow<TariffType?> = getFlowStorageTariffIdWorkspaceUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    // Dev flag. It is also a key of the init fetch and of the description URL collector, so
    // flipping it reruns both.
    val isDev = getFlowIsDevAppUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    // getLiveData reads the navigation argument as a String. If the key is absent, the LiveData
    // holds no value and the observer below never fires, so taskId stays null.
    private val taskIdLiveData = savedStateHandle.getLiveData<String>("taskId")
    // Converts the argument with toLong(); a non-numeric string would throw NumberFormatException.
    private val taskIdObserver = Observer<String> { taskId.value = it.toLong() }
    private val workspaceIdLiveData = savedStateHandle.getLiveData<String>("workspaceId")
    private val workspaceIdObserver = Observer<String> { workspaceId.value = it.toLong() }

    // Init blocks and property initializers run in declaration order. This block must therefore
    // stay below taskId, workspaceId, isDev and titleUpdateState, which it reads. Properties
    // declared after it, such as fetchMembers, are not yet set while it runs.
    init {
        // observeForever has no lifecycle owner, so these observers stay registered until
        // onCleared removes them. If the saved state already holds a value, observeForever
        // delivers it at once, and the id flows are set during construction.
        taskIdLiveData.observeForever(taskIdObserver)
        workspaceIdLiveData.observeForever(workspaceIdObserver)

        // Fetches the task from the remote source whenever any of the three keys changes.
        // collectLatest cancels a fetch that is still running when a newer key combination
        // arrives.
        viewModelScope.launch {
            combine(
                taskId,
                workspaceId,
                isDev
            ) { taskId, workspaceId, isDev -> Triple(taskId, workspaceId, isDev)  }
                .collectLatest { (taskId, workspaceId, isDev) ->
                    if (taskId != null) {
                        // The flow is only drained and its values are discarded. Only taskId is
                        // checked, so workspaceId may still be null here. Example: taskId 5 with a
                        // null workspace issues one fetch. If workspaceId 3 then arrives, it
                        // cancels that fetch if it is unfinished and fetches again with both ids.
                        getRemoteTaskUseCase(GetRemoteTaskUseCase.Params.create(taskId = taskId, workspaceId = workspaceId)).collect()
                    }
                }
        }

        // Title edits are saved only after typing pauses for a second
        viewModelScope.launch {
            // debounce(1000) with collectLatest: edits at 0 ms, 400 ms and 900 ms produce a single
            // save of the 900 ms value, at about 1900 ms. A save still running when the next
            // debounced value lands is cancelled. Params whose task has no id are skipped.
            titleUpdateState
                .debounce(1000)
                .collectLatest { params ->
                    params?.let { m ->
                        m
                            .task
                            .id
                            ?.let {
                                // Any exception from the save is caught and dropped. Without this,
                                // one failure would end the collector and no later title edit
                                // would be saved. The save gets no loading state and no error
                                // effect.
                                try {
                                    updateTaskUseCase
                                        .invoke(m).collect()
                                } catch (error: Exception) {
                                }
                            }
                    }
                }
        }
    }

    // Removes the forever observers before the base cleanup; otherwise the saved-state LiveData
    // would keep calling into this cleared instance.
    override fun onCleared() {
        taskIdLiveData.removeObserver(taskIdObserver)
        workspaceIdLiveData.removeObserver(workspaceIdObserver)
        super.onCleared()
    }

    // Team members of the current workspace, reloaded for each new id. Errors from the source are
    // swallowed and end it, leaving the last list in place.
    val fetchMembers: StateFlow<List<MemberModel>> = workspaceId.flatMapLatest {
        flow<List<MemberModel>> {
            // toInt() on a non-null Long is never null, so this only checks for null. A null
            // workspace yields an empty list.
            if(it?.toInt() != null)
                getTeamWorkspaceUseCase.execute(it, "")
                    .catch {}
                    .collect {
                        emit(it)
                    }
            else
                emit(listOf())
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())

    // The task's current pomodoro interval, or null when there is no task id.
    // ticksIntervalPomodora is built from it, so each new interval value restarts the tick stream.
    val fetchIntervalPomodoraByTaskId = taskId
        .flatMapLatest {
            flow<IntervalPomodoraWithMemberModel?> {
                if(it != null)
                    getIntervalPomodoraByTaskIdUseCase.execute(taskId = it)
                        .catch {  }
                        .collect { emit(it) }
                else
                    emit(null)
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // Elapsed seconds of the current pomodoro for the timer display, counting up while it runs.
    @OptIn(ExperimentalCoroutinesApi::class)
    val ticksIntervalPomodora: Flow<Long> = fetchIntervalPomodoraByTaskId
        .flatMapLatest { ticksFlow(it) }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0L)

    // Reminder for the task, re-read whenever taskId changes. A source error is swallowed and the
    // last reminder stays; with no task id the value is null.
    val fetchReminderByTaskId = taskId
        .flatMapLatest {
            flow<ReminderModel?> {
                if(it != null)
                    getFlowRemindByTaskIdUseCase.execute(taskId = it)
                        .catch {  }
                        .collect { emit(it) }
                else
                    emit(null)
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // Repeat rule, loaded the same way as the reminder and null until a task id is known.
    val fetchRepeatByTaskId = taskId
        .flatMapLatest {
            flow<RepeatModel?> {
                if(it != null)
                    getFlowRepeatByTaskIdUseCase.execute(taskId = it)
                        .catch {  }
                        .collect { emit(it) }
                else
                    emit(null)
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // Attachments and signed files as one pair. They load only when both ids are non-null and
    // above zero; otherwise, including an id of 0, the pair is two empty lists.
    val fetchFilesByTaskId: StateFlow<Pair<List<FileTaskItemModel>, List<SignFileTaskAdvancedModel>>> = combine(
        taskId,
        workspaceId
    ) { taskId: Long?, workspaceId: Long? ->  Pair(taskId, workspaceId)  }
        .flatMapLatest { (taskId, workspaceId) ->
            flow<Pair<List<FileTaskItemModel>, List<SignFileTaskAdvancedModel>>> {
                if (taskId != null && workspaceId?.toInt() != null && taskId > 0 && workspaceId.toInt() > 0) {
                    // Each source has its errors swallowed separately, so a failure ends only that
                    // source, and combine keeps reusing its last list.
                    val flowFiles = getFilesByTaskIdUseCase.execute(taskId = taskId, workspaceId = workspaceId)
                        .catch {  }

                    val flowSigns = getSignsFilesByTaskIdUseCase.execute(taskId = taskId, workspaceId = workspaceId)
                        .catch {  }

                    if (flowFiles != null && flowSigns != null)
                        // combine emits nothing until both sources have given a list. After that,
                        // each update from either source produces a new pair with the other
                        // source's latest list. Example: files [a] and then signs [] give ([a],
                        // []); a later files [a, b] gives ([a, b], []).
                        flowFiles.combine(flowSigns) { files, signs -> Pair(files, signs) }
                            .collect { emit(it) }
                    else
                        emit(Pair(listOf(), listOf()))
                } else {
                    // When the ids turn invalid, this also replaces the held pair, so files of an
                    // earlier task are not kept.
                    emit(Pair(listOf(), listOf()))
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Pair(listOf(), listOf()))

    // Task comments, gated by the same positive-id check as the files. emitAll forwards each list
    // from the source until the source ends.
    val fetchCommentsByTaskId: StateFlow<List<CommentTaskAdvancedUIModel>> = combine(
        taskId,
        workspaceId
    ) { taskId: Long?, workspaceId: Long? ->  Pair(taskId, workspaceId)  }
        .flatMapLatest { (taskId, workspaceId) ->
            flow<List<CommentTaskAdvancedUIModel>> {
                // Both ids must be non-null and above zero. Example: taskId 12 with workspaceId 0
                // emits an empty list and makes no request.
                if (taskId != null && workspaceId?.toInt() != null && taskId > 0 && workspaceId.toInt() > 0) {
                    val flowComments = getCommentsByTaskIdUseCase.execute(taskId, workspaceId)
                        .catch {  }

                    if (flowComments != null)
                        emitAll(flowComments)
                    else
                        emit(listOf())
                } else {
                    emit(listOf())
                }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())

    // Full task details. The parent task, the parent's custom fields, the location flag and the
    // custom field list are all built from this value, so every change here restarts them. The
    // value is null when the ids are invalid.
    val fetchTaskDetailed: StateFlow<TaskDetailedAdvancedItemModel?> = combine(
        taskId,
        workspaceId
    ) { taskId: Long?, workspaceId: Long? ->  Pair(taskId, workspaceId)  }
        .flatMapLatest { (taskId, workspaceId) ->
            flow<TaskDetailedAdvancedItemModel?> {
                if (taskId != null && workspaceId?.toInt() != null && taskId > 0 && workspaceId.toInt() > 0) {
                    // Source errors are swallowed and end the stream, so the last details stay on
                    // screen.
                    val flowTaskDetailed = getTaskDetailedUseCase.execute(taskId = taskId, workspaceId = workspaceId)
                        .catch {  }

                    if (flowTaskDetailed != null)
                        emitAll(flowTaskDetailed)
                    else
                        emit(null)
                } else {
                    emit(null)
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // Subtasks, loaded per id pair in the same way as the comments; an empty list until both ids
    // are valid.
    val fetchSubsByTaskId: StateFlow<List<SubTaskItemModel>> = combine(
        taskId,
        workspaceId
    ) { taskId: Long?, workspaceId: Long? ->  Pair(taskId, workspaceId)  }
        .flatMapLatest { (taskId, workspaceId) ->
            flow<List<SubTaskItemModel>> {
                if (taskId != null && workspaceId?.toInt() != null && taskId > 0 && workspaceId.toInt() > 0) {
                    val flowSubs = getSubsByTaskIdUseCase.execute(taskId = taskId, workspaceId = workspaceId)
                        .catch {  }

                    if (flowSubs != null)
                        emitAll(flowSubs)
                    else
                        emit(listOf())
                } else {
                    emit(listOf())
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())

    // Tags bound to the task, loaded per id pair. The list is empty before the ids are valid and
    // is reset to empty when they turn invalid.
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchTags: StateFlow<List<TagItemModel>> = combine(
        taskId,
        workspaceId
    ) { taskId: Long?, workspaceId: Long? ->  Pair(taskId, workspaceId)  }
        .flatMapLatest { (taskId, workspaceId) ->
            flow<List<TagItemModel>> {
                if (taskId != null && workspaceId?.toInt() != null && taskId > 0 && workspaceId.toInt() > 0) {
                    val flowTags = getFlowTagsByTaskIdUseCase.execute(taskId = taskId, workspaceId = workspaceId)
                        .catch { }

                    if (flowTags != null)
                        emitAll(flowTags)
                    else
                        emit(listOf())
                } else {
                    emit(listOf())
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())

    // Parent task details, looked up with the loaded task's parentId and workspaceId through the
    // same details use case.
    @OptIn(ExperimentalCoroutinesApi::class)
    val superTaskByTaskId = fetchTaskDetailed.flatMapLatest {
        flow<TaskDetailedAdvancedItemModel?> {
            // Emitting null first clears the previous parent as soon as the task changes, so a
            // task with no parent never shows the last task's parent.
            emit(null)
            // Both fields must be non-null; for a top-level task the stream stops after the null.
            if(it?.parentId != null && it.workspaceId != null){
                val flowSupperTask = getTaskDetailedUseCase.execute(taskId = it.parentId, workspaceId = it.workspaceId)
                    .catch {
                    }

                if(flowSupperTask != null)
                    flowSupperTask.collect {
                        emit(it)
                    }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)


    // Custom field values of the task itself, loaded per id pair. Errors end the source and keep
    // the last list.
    val fetchCustomFieldsTask = combine(
        taskId,
        workspaceId
    ) { taskId: Long?, workspaceId: Long? ->  Pair(taskId, workspaceId)  }
        .flatMapLatest { (taskId, workspaceId) ->
            flow {
                if (taskId != null && workspaceId?.toInt() != null && taskId > 0 && workspaceId.toInt() > 0) {
                    val flowCustomFields = getFlowCustomFieldsTaskUseCase.execute(taskId = taskId, workspaceId = workspaceId)
                        .catch {  }

                    if (flowCustomFields != null)
                        emitAll(flowCustomFields)
                    else
                        emit(listOf())
                } else {
                    emit(listOf())
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())



    // Custom fields of the parent task, reloaded for each new task details value.
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchCustomFieldsSuperTask = fetchTaskDetailed.flatMapLatest {
        flow {
            // Starts with an empty list, so the previous parent's fields are cleared before the
            // new load.
            emit(listOf())
            if(it?.parentId != null && it.workspaceId != null){
                val flowSupperCustomFieldsTask = getFlowCustomFieldsTaskUseCase.execute(it.parentId, it.workspaceId)
                    .catch {
                        // Unlike the other loaders, an error here emits an empty list, so the
                        // parent's fields are cleared instead of kept.
                        this.emit(listOf())

                    }

                if(flowSupperCustomFieldsTask != null)
                    flowSupperCustomFieldsTask.collect {
                        emit(it)
                    }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())

    // Currency list for the workspace. It is keyed only on workspaceId, so a change of task alone
    // does not reload it.
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchCurrencies: StateFlow<List<CurrencyItemModel>> = workspaceId.flatMapLatest { id ->
        flow<List<CurrencyItemModel>> {
            // As in the other loaders, an error from the currency source is swallowed and ends
            // this source, so the last list is kept.
            if(id?.toInt() != null) {
                getCurrenciesCrmUseCase.execute(workspaceId = id).catch { }.collect {
                emit(it) }
            }
            else emit(emptyList())
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())

    // Location flag produced by emitCountProjects from the task details, starting at true. Every
    // value that helper emits must be a Boolean, or the cast in map throws.
    @OptIn(ExperimentalCoroutinesApi::class)
    val showAddLocation = fetchTaskDetailed.flatMapLatest { task ->
        flow<Any> { emitCountProjects(this, task) }
    }.map { it as Boolean }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)


    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchCustomFields: StateFlow<List<CustomFieldAdvancedModel>?> = fetchTaskDetailed.flatMapLatest {
        // The helper writes untyped values into this collector, and the map below casts them back.
        flow<Any?> { emitAllCustomFields(this, it) }
    }.map {
        // The cast checks only that the value is a List or null, not the type of its elements. A
        // failed cast or an upstream error is printed by catch and ends the stream, so the last
        // list stays.
        @Suppress("UNCHECKED_CAST")
        it as List<CustomFieldAdvancedModel>?
    }.catch { println("CATCH: $it") }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // No update is in progress at the start.
    override fun setInitialState() = State(
        isLoadingUpdate = false,
    )

    // Write side of the screen. Most branches launch a coroutine, build the use-case Params from
    // the event, and pass the result to executeRequest. Each such call gets a success predicate, a
    // setter for isLoadingUpdate and a handler that posts Effect.Error; the location branches also
    // pass an onSuccess lambda that posts a further effect. Nothing here refreshes the read
    // streams directly.
    override fun handleEvents(event: Event) {
        when(event) {
            is Event.UpdateCustomField -> {
                viewModelScope.launch {
                    val result = updateCustomFieldTaskUseCase.invoke(UpdateCustomFieldTaskUseCase.Params.create(
                        taskId = event.taskId,
                        workspaceId = event.workspaceId,
                        fieldId = event.fieldId,
                        type = event.type,
                        value = event.value
                    ))

                    // For these Boolean-result use cases, the success predicate returns the result
                    // itself.
                    result.executeRequest(
                        { it },
                        { setState { copy(isLoadingUpdate = it) } },
                        { setEffect { Effect.Error(it) } }
                    )
                }
            }

            is Event.UpdateStatusPomodora -> {
                viewModelScope.launch {
                    // Builds the pomodoro handler with this view model and runs it in the launched
                    // coroutine's scope.
                    HandleEventsUpdatePomodoraRequest(event, this@TaskSettingsViewModel)(this)
                }
            }

            is Event.UpdateCoverTask -> {
                viewModelScope.launch {
                    // Sends the chosen file as the task's new cover.
                    val result = updateCoverTaskUseCase.invoke(UpdateCoverTaskUseCase.Params.create(taskId = event.taskId, workspaceId = event.workspaceId, file = event.file))

                    result.executeRequest(
                        { it },
                        { setState { copy(isLoadingUpdate = it) }  },
                        { setEffect { Effect.Error(it) }  }
                    )
                }
            }

            is Event.UpdateTask -> {
                viewModelScope.launch {
                    // Sent at once, unlike title edits, which go through the debounced
                    // titleUpdateState.
                    val result = updateTaskUseCase.invoke(UpdateTaskUseCase.Params.create(taskId =  event.taskId, type = event.type, task = event.data))

                    result.executeRequest(
                        { it },
                        { setState { copy(isLoadingUpdate = it) }  },
                        { setEffect { Effect.Error(it) }  }
                    )
                }
            }

            is Event.CreateSubTask -> {
                viewModelScope.launch {
                    // Creates the subtask through the general create use case, using the event's
                    // workspace id and task data.
                    val result = createTaskUseCase.invoke(CreateTaskUseCase.Params.create(workspaceId = event.workspaceId, data = event.data))

                    result.executeRequest(
                        { it },
                        { setState { copy(isLoadingUpdate = it) }  },
                        { setEffect { Effect.Error(it) }  }
                    )
                }
            }

            is Event.UpdateReminder -> {
                viewModelScope.launch {
                    // Every reminder field, including the repeat-end condition, date and time, is
                    // forwarded from the event in one save call.
                    val result = saveRemindTaskUseCase.invoke(SaveRemindTaskUseCase.Params.create(
                        enabled = event.enabled,
                        taskId = event.taskId,
                        day = event.day,
                        time = event.time,
                        isRepeated = event.isRepeated,
                        period = event.period,
                        repeatEveryTime = event.repeatEveryTime,
                        endRepeatCondition = event.endRepeatCondition,
                        endRepeatConditionDate = event.endRepeatConditionDate,
                        endRepeatConditionTime = event.endRepeatConditionTime,
                        workspaceId = event.workspaceId
                    ))

                    result.executeRequest(
                        { it },
                        { setState { copy(isLoadingUpdate = it) }  },
                        { setEffect { Effect.Error(it) }  }
                    )
                }
            }

            is Event.UpdateRepeat -> {
                viewModelScope.launch {
                    // All repeat-rule fields, from the weekdays and month day to the end
                    // condition, are forwarded together in one save call.
                    val result = saveRepeatTaskUseCase.invoke(SaveRepeatTaskUseCase.Params.create(
                        enabled = event.enabled,
                        taskId = event.taskId,
                        repeatType = event.repeatType,
                        intervalType = event.intervalType,
                        skipHoliday = event.skipHoliday,
                        weekDays = event.weekDays,
                        monthDay = event.monthDay,
                        intervalNumber = event.intervalNumber,
                        customIntervalType = event.customIntervalType,
                        endCondition = event.endCondition,
                        endDate = event.endDate,
                        endRepeatNumber = event.endRepeatNumber,
                        workspaceId = event.workspaceId
                    ))

                    result.executeRequest(
                        { it },
                        { setState { copy(isLoadingUpdate = it) }  },
                        { setEffect { Effect.Error(it) }  }
                    )
                }
            }

            is Event.UploadFile -> {
                viewModelScope.launch {
                    val result = uploadFileUseCase.invoke(
                        UploadFileAttachTaskUseCase.Params.create(taskId = event.taskId, workspaceId = event.workspaceId, file = event.file)
                    )

                    // The upload result is not a Boolean, so any non-null value counts as success.
                    result.executeRequest(
                        { it != null },
                        { setState { copy(isLoadingUpdate = it) } },
                        { setEffect { Effect.Error(it) } }
                    )
                }


            }

            is Event.DetachFile -> {
                viewModelScope.launch {
                    // Detaches one file, identified by its id, from the task.
                    val result = detachFileTaskUseCase.invoke(
                        DetachFileTaskUseCase.Params.create(fileId = event.fileId, taskId = event.taskId, workspaceId = event.workspaceId)
                    )

                    result.executeRequest(
                        { it },
                        { setState { copy(isLoadingUpdate = it) } },
                        { setEffect { Effect.Error(it) } }
                    )
                }
            }

            is Event.UpdateTaskTitle -> {
                viewModelScope.launch {
                    // Only stores the params; the debounced collector in init saves them, so a
                    // quick run of title events yields one request.
                    titleUpdateState.value =
                        UpdateTaskUseCase.Params.create(
                            taskId = event.taskId,
                            type = event.type,
                            task = event.data
                        )
                }
            }

            //Attach
            is Event.AttachAssignee -> {
                // Not wrapped in launch: invoke is called straight from the non-suspending
                // handleEvents, and the Job that executeRequest returns is not kept.
                attachAssigneeTaskUseCase.invoke(
                    AttachAssigneeTaskUseCase.Params.create(taskId = event.taskId, workspaceId = event.workspaceId, memberId = event.memberId)
                ).executeRequest(
                    { it },
                    { setState { copy(isLoadingUpdate = it) } },
                    { setEffect { Effect.Error(it) } }
                )
            }

            is Event.DetachAssignee -> {
                // Same pattern as attaching; it removes the member from the task's assignees.
                detachAssigneeTaskUseCase.invoke(
                    DetachAssigneeTaskUseCase.Params.create(taskId = event.taskId, workspaceId = event.workspaceId, memberId = event.memberId)
                ).executeRequest(
                    { it },
                    { setState { copy(isLoadingUpdate = it) } },
                    { setEffect { Effect.Error(it) } }
                )
            }

            is Event.AttachWatcher -> {
                // Adds the member as a watcher, again without an enclosing launch.
                attachWatcherTaskUseCase.invoke(
                    AttachWatcherTaskUseCase.Params.create(taskId = event.taskId, workspaceId = event.workspaceId, memberId = event.memberId)
                ).executeRequest(
                    { it },
                    { setState { copy(isLoadingUpdate = it) } },
                    { setEffect { Effect.Error(it) } }
                )
            }

            is Event.DetachWatcher -> {
                // Removes the member from the watchers.
                detachWatcherTaskUseCase.invoke(
                    DetachWatcherTaskUseCase.Params.create(taskId = event.taskId, workspaceId = event.workspaceId, memberId = event.memberId)
                ).executeRequest(
                    { it },
                    { setState { copy(isLoadingUpdate = it) } },
                    { setEffect { Effect.Error(it) } }
                )
            }

            is Event.BindTagByTaskId -> {
                viewModelScope.launch {
                    // A null workspace id is sent as -1L, as in the comment events below.
                    val result = bindTagsByTaskUseCase(
                        BindTagsByTaskUseCase.Params.create(
                            taskId = event.taskId,
                            workspaceId = event.workspaceId ?: -1L,
                            tags = event.tags
                        )
                    )

                    result.executeRequest(
                        { it },
                        { setState { copy(isLoadingUpdate = it) } },
                        { setEffect { Effect.Error(it) } }
                    )
                }
            }

            is Event.CreateComment ->  {
                viewModelScope.launch {
                    // The parentId from the event is passed along with the text; a null workspace
                    // becomes -1L.
                    val result = createCommentTaskUseCase.invoke(CreateCommentTaskUseCase.Params.create(
                        taskId = event.taskId,
                        parentId = event.parentId,
                        text = event.text,
                        workspaceId = event.workspaceId ?: -1L
                    ))

                    result.executeRequest(
                        { it },
                        { setState { copy(isLoadingUpdate = it) }  },
                        { setEffect { Effect.Error(it) }  }
                    )
                }
            }

            is Event.DeleteComment ->  {
                viewModelScope.launch {
                    // Deletes one comment by its id; the workspace fallback is the same as for
                    // creation.
                    val result = deleteCommentTaskUseCase.invoke(DeleteCommentTaskUseCase.Params.create(
                        taskId = event.taskId,
                        commentId = event.commentId,
                        workspaceId = event.workspaceId ?: -1L
                    ))

                    result.executeRequest(
                        { it },
                        { setState { copy(isLoadingUpdate = it) }  },
                        { setEffect { Effect.Error(it) }  }
                    )
                }
            }

            is Event.Init -> {


                // Init starts two independent jobs: a single fetch of the encrypted token and a
                // long-running collector for the description URL. Each Init event starts both
                // again.
                viewModelScope.launch {
                    // catch comes before executeRequest, so a thrown error ends this flow without
                    // an effect. No loading setter is passed, so this fetch leaves isLoadingUpdate
                    // untouched. On success, the trailing lambda writes the value to tokenUrl.
                    getEncryptedTokenUseCase(Unit)
                        .catch { }
                        .executeRequest(
                            { it != null },
                            setError = { setEffect { Effect.Error(it) } }
                        ) { tokenUrl.value = it }
                }


                viewModelScope.launch {
                    // Rebuilds the description web view URL from the ids and the dev flag whenever
                    // any of them changes, and hands it to the URL updater. collectLatest drops an
                    // unfinished update when a newer combination arrives.
                    combine(
                        taskId,
                        workspaceId,
                        isDev
                    ) { taskId, workspaceId, isDev -> Triple(taskId, workspaceId, isDev)  }
                        .collectLatest { (taskId, workspaceId, isDev) ->
                            DescriptionUrlUpdater(this@TaskSettingsViewModel)(DescriptionWebViewUrl()(taskId, workspaceId, isDev))
                        }
                }
            }

            is Event.ApproveCustomField ->  {
                // Marks the custom field as approved; like the attach branches, it is not
                // launched.
                approveCustomFieldTaskUseCase.invoke(
                    ApproveCustomFieldTaskUseCase.Params.create(taskId = event.taskId, workspaceId = event.workspaceId, fieldId = event.fieldId)
                ).executeRequest(
                    { it },
                    { setState { copy(isLoadingUpdate = it) }  },
                    { setEffect { Effect.Error(it) }  }
                )
            }

            is Event.DisapproveCustomField ->  {
                // Reverses the approval of the custom field.
                disapproveCustomFieldTaskUseCase.invoke(
                    DisapproveCustomFieldTaskUseCase.Params.create(taskId = event.taskId, workspaceId = event.workspaceId, fieldId = event.fieldId)
                ).executeRequest(
                    { it },
                    { setState { copy(isLoadingUpdate = it) }  },
                    { setEffect { Effect.Error(it) }  }
                )
            }

            is Event.CreateCustomField ->  {
                viewModelScope.launch {
                    // The arguments are positional, so their order must match Params.create. The
                    // fixed "task_manager" value goes in the fourth position.
                    val result = createCustomFieldUseCase.invoke(CreateCustomFieldTaskUseCase.Params.create(
                        event.workspaceId,
                        event.type,
                        event.config,
                        "task_manager",
                        event.taskId,
                        event.entityType,
                        event.entityId
                    ))

                    result.executeRequest(
                        { it },
                        { setState { copy(isLoadingUpdate = it) }  },
                        { setEffect { Effect.Error(it) }  }
                    )
                }
            }

            is Event.AttachLocation ->  {
                viewModelScope.launch {
                    // upperId is always sent as null from this screen.
                    val result = attachLocationTaskUseCase.invoke(AttachLocationTaskUseCase.Params.create(
                        taskId = event.taskId,
                        projectId = event.projectId,
                        boardColumnId = event.boardColumnId,
                        upperId = null,
                        workspaceId = event.workspaceId
                    ))

                    result.executeRequest(
                        { it },
                        { setState { copy(isLoadingUpdate = it) }  },
                        { setEffect { Effect.Error(it) }  }
                    ) {
                        // The success effect is posted only when the event carried a project id,
                        // which is converted with toLong() for the effect.
                        event.projectId?.let {
                            setEffect { Effect.SuccessAttachLocation(projectId = it.toLong()) }
                        }
                    }
                }
            }

            is Event.DetachLocation ->  {
                viewModelScope.launch {
                    val result = detachLocationTaskUseCase.invoke(
                        DetachLocationTaskUseCase.Params.create(
                            taskId = event.taskId,
                            projectId = event.projectId,
                            workspaceId = event.workspaceId
                        )
                    )

                    result.executeRequest(
                        { it },
                        { setState { copy(isLoadingUpdate = it) }  },
                        { setEffect { Effect.Error(it) }  }
                    ) {
                        // Posted only on success; SuccessDetachLocation carries no project id.
                        setEffect { Effect.SuccessDetachLocation }
                    }
                }
            }
        }
    }

    /** Flow form of the base executeRequest, also used by the event handlers beside this class. */
    internal fun <T> Flow<BaseResult<T>>.executeRequest(
        successHandle: (T) -> Boolean,
        setIsLoading: (Boolean) -> Unit = {},
        setError: (ErrorResult) -> Unit = {},
        onSuccess: (T) -> Unit = {},
    ): Job = this@TaskSettingsViewModel.executeRequest(this, successHandle, setIsLoading, setError, onSuccess)
}
