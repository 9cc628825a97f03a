/*
 * Drives a screen that shows one file attached to a task, together with that file's signature
 * records. Navigation arguments in SavedStateHandle are copied into the taskId, workspaceId and
 * fileId state flows. Once both task and workspace ids are set, fetchFilesByTaskId pairs the
 * task's file list with its signature-file list, and fileDetail picks the entry whose id matches
 * fileId. SetupFile events change the selected file, while DetachFile calls the detach use case
 * and then either closes the screen or selects another file. Each derived flow stays active only
 * while collected, stopping 5000 ms after its last collector leaves.
 */
package com.norrirel.features.main.task_manager.file_manager.screen

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.GetFilesByTaskIdUseCase
import com.norrirel.domain.usecase.base.account.GetFlowAccessTokenUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.task.attachment.DetachFileTaskUseCase
import com.norrirel.domain.usecase.task.signs.GetSignsFilesByTaskIdUseCase
import com.norrirel.features.main.task_manager.file_manager.screen.FileTaskManagerContract.Effect
import com.norrirel.features.main.task_manager.file_manager.screen.FileTaskManagerContract.Event
import com.norrirel.features.main.task_manager.file_manager.screen.FileTaskManagerContract.State
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class FileTaskManagerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getFlowStorageTimeZoneSettingsUseCase: GetFlowTimeZoneSettingsUseCase,
    private val getFilesByTaskIdUseCase: GetFilesByTaskIdUseCase,
    private val getSignsFilesByTaskIdUseCase: GetSignsFilesByTaskIdUseCase,
    private val getFlowAccessTokenUseCase: GetFlowAccessTokenUseCase,
    private val detachFileTaskUseCase: DetachFileTaskUseCase,
) :
    BaseViewModel<Event, State, Effect>() {

    // Variables

    val taskId = MutableStateFlow<Long?>(null)
    val workspaceId = MutableStateFlow<Long?>(null)
    val fileId = MutableStateFlow<String?>(null)

    // Init

    private val taskIdLiveData = savedStateHandle.getLiveData<Long>("taskId")
    /**
     * Each observer writes the saved-state value into the matching flow, so later changes to the
     * handle's key reach the flows, not just the first value.
     */
    private val taskIdObserver = Observer<Long> { this.taskId.value = it }
    private val workspaceIdLiveData = savedStateHandle.getLiveData<Long>("workspaceId")
    private val workspaceIdObserver = Observer<Long> { this.workspaceId.value = it }
    private val fileIdLiveData = savedStateHandle.getLiveData<String?>("fileId")
    private val fileIdObserver = Observer<String?> { this.fileId.value = it }

    /**
     * observeForever is needed because a ViewModel has no lifecycle owner, so these observers are
     * only detached by the explicit removal in onCleared.
     */
    init {
        taskIdLiveData.observeForever(taskIdObserver)
        workspaceIdLiveData.observeForever(workspaceIdObserver)
        fileIdLiveData.observeForever(fileIdObserver)
    }

    override fun onCleared() {
        taskIdLiveData.removeObserver(taskIdObserver)
        workspaceIdLiveData.removeObserver(workspaceIdObserver)
        fileIdLiveData.removeObserver(fileIdObserver)
        super.onCleared()
    }

    // Flows

    val accessToken =
        getFlowAccessTokenUseCase.execute().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ""
        )

    /**
     * Until the stored setting emits, the device's default time zone id is used.
     */
    val timeZone = getFlowStorageTimeZoneSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        TimeZone.getDefault().id
    )

    /**
     * Pairing the ids and then applying flatMapLatest means a change to either id cancels the
     * running file queries and starts new ones for the new pair.
     */
    val fetchFilesByTaskId = combine(
        taskId,
        workspaceId
    ) { id, workspaceId -> Pair(id, workspaceId) }
        .flatMapLatest {
            // While either id is null, emptyFlow emits nothing, so the state keeps its last value
            // (at first two empty lists) instead of clearing.
            if (it.first != null && it.second != null) {
                val filesFlow = getFilesByTaskIdUseCase.execute(it.first!!, it.second!!)
                val signsFilesFlow = getSignsFilesByTaskIdUseCase.execute(it.first!!, it.second!!)

                // combine emits only after the files and the signatures flows have each emitted
                // once, and then again whenever either of them emits.
                combine(
                    filesFlow,
                    signsFilesFlow
                ) { filesResult, signsResult -> Pair(filesResult, signsResult) }
            } else {
                emptyFlow()
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            Pair(emptyList(), emptyList())
        )

    /**
     * The initial value is Pair(null, null), but later values are either a pair of the file and
     * its signatures or a plain null, so consumers must handle all three shapes.
     */
    val fileDetail = combine(
        fetchFilesByTaskId,
        fileId
    ) { filesPair, fileId ->
        val fileModel = filesPair.first.firstOrNull { it.fileId == fileId }

        if (fileModel != null) {

            // Only the first matching file is taken, but every matching signature entry is kept,
            // so a file with two signatures yields one file model and a two-item list.
            val signFileModel = filesPair.second.filter { it.fileId == fileId }

            Pair(fileModel, signFileModel)
        } else {
            // This null covers both an unset fileId and a fileId that is not in the current file
            // list.
            null
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        Pair(null, null)
    )


    // Handles

    override fun setInitialState(): State = State()

    /**
     * SetupFile only changes fileId, and fileDetail then recomputes from the lists already loaded,
     * without a new request.
     */
    override fun handleEvents(event: Event) {
        when (event) {
            is Event.SetupFile -> {
                fileId.value = event.fileId
            }

            is Event.DetachFile -> {
                executeRequest(
                    detachFileTaskUseCase.invoke(
                        DetachFileTaskUseCase.Params.create(
                            fileId = event.fileId,
                            taskId = event.taskId,
                            workspaceId = event.workspaceId
                        )
                    ),
                    { it },
                    onSuccess = {
                        if (event.setupFileId == null) {
                            // When no follow-up file is given, a successful detach closes the
                            // screen.
                            setEffect { Effect.Finish }
                        } else {
                            // Otherwise the follow-up id goes back through handleEvents as
                            // SetupFile, so that file becomes the selected one.
                            setEvent(Event.SetupFile(event.setupFileId))
                        }
                    }
                )
            }
        }
    }
}
