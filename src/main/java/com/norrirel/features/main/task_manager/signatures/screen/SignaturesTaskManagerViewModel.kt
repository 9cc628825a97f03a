/*
 * Backs a screen that lists the signatures on one file of a task and lets the user sign it, delete
 * a signature or send a sign. Navigation arguments in SavedStateHandle are copied into
 * MutableStateFlows through LiveData observers. fetchSignatures combines the file, task and
 * workspace ids and reloads the filtered signature list whenever any of them changes. User,
 * project and privacy values come from account use cases as StateFlows. Each action event runs its
 * use case through executeRequest, and failures become Error effects.
 */
package com.norrirel.features.main.task_manager.signatures.screen

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.taskManager.attachment.SignFileTaskAdvancedModel
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectIdUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectIsPrivateUseCase
import com.norrirel.domain.usecase.base.account.GetFlowUserIdUseCase
import com.norrirel.domain.usecase.task.signs.DeleteSignFileTaskUseCase
import com.norrirel.domain.usecase.task.signs.GetSignsFilesByTaskIdUseCase
import com.norrirel.domain.usecase.task.signs.SendSignTaskFileUseCase
import com.norrirel.domain.usecase.task.signs.SignTaskFileUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class SignaturesTaskManagerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getSignsFilesByTaskIdUseCase: GetSignsFilesByTaskIdUseCase,
    private val getFlowUserIdUseCase: GetFlowUserIdUseCase,
    private val signFileUseCase: SignTaskFileUseCase,
    private val sendSignTaskFileUseCase: SendSignTaskFileUseCase,
    private val deleteSignFileTaskUseCase: DeleteSignFileTaskUseCase,
    private val getFlowStorageProjectIdUseCase: GetFlowStorageProjectIdUseCase,
    private val getFlowStorageProjectIsPrivateUseCase: GetFlowStorageProjectIsPrivateUseCase
) : BaseViewModel<SignaturesTaskManagerContract.Event, SignaturesTaskManagerContract.State, SignaturesTaskManagerContract.Effect>() {

    /**
     * Each id stays null until its saved-state key yields a value, and fetchSignatures loads
     * nothing while any of the three is null.
     */
    val taskId: MutableStateFlow<Long?> = MutableStateFlow(null)
    val workspaceId: MutableStateFlow<Long?> = MutableStateFlow(null)
    val fileId: MutableStateFlow<String?> = MutableStateFlow(null)
    val fileName: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Holds "" until the use case emits. WhileSubscribed(5_000) keeps the upstream running for
     * five seconds after the last collector leaves, so a brief resubscribe does not restart it.
     */
    val userId: StateFlow<String> =
        getFlowUserIdUseCase.execute().stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5_000), ""
        )

    val projectId: StateFlow<Long?> =
        getFlowStorageProjectIdUseCase.execute().stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5_000), null
        )

    val isPrivate: StateFlow<Boolean?> =
        getFlowStorageProjectIsPrivateUseCase.execute().stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5_000), null
        )

    /**
     * Each getLiveData call returns live data for one navigation key. Its paired observer writes
     * every value it delivers into the matching public flow.
     */
    private val taskIdLiveData = savedStateHandle.getLiveData<Long>("taskId")
    private val taskIdObserver = Observer<Long> { taskId.value = it }
    private val workspaceIdLiveData = savedStateHandle.getLiveData<Long>("workspaceId")
    private val workspaceIdObserver = Observer<Long> { workspaceId.value = it }
    private val fileIdLiveData = savedStateHandle.getLiveData<String>("fileId")
    private val fileIdObserver = Observer<String> { fileId.value = it }
    private val fileNameLiveData = savedStateHandle.getLiveData<String>("fileName")
    private val fileNameObserver = Observer<String> { fileName.value = it }

    /**
     * observeForever needs no lifecycle owner, so these observers stay registered until removed in
     * onCleared. The flows only get values after these calls run.
     */
    init {
        taskIdLiveData.observeForever(taskIdObserver)
        workspaceIdLiveData.observeForever(workspaceIdObserver)
        fileIdLiveData.observeForever(fileIdObserver)
        fileNameLiveData.observeForever(fileNameObserver)
    }

    /**
     * Removes the four forever-observers before the base cleanup so the saved-state live data no
     * longer holds references to this ViewModel.
     */
    override fun onCleared() {
        taskIdLiveData.removeObserver(taskIdObserver)
        workspaceIdLiveData.removeObserver(workspaceIdObserver)
        fileIdLiveData.removeObserver(fileIdObserver)
        fileNameLiveData.removeObserver(fileNameObserver)
        super.onCleared()
    }

    // Signatures of the current file, loaded once file, task and workspace are all known
    val fetchSignatures: StateFlow<List<SignFileTaskAdvancedModel>?> = combine(
        fileId,
        taskId,
        workspaceId
    ) { fileId, taskId, workspaceId -> Triple(fileId, taskId, workspaceId) }
        .transformLatest { (fileId, taskId, workspaceId) ->
            val signatures = if (fileId != null && taskId != null && workspaceId != null) {
                // The use case returns signs for the whole task, so only those whose fileId
                // matches are kept. For example, signs on files "a", "b" and "a" with fileId "a"
                // leave two items.
                getSignsFilesByTaskIdUseCase.execute(taskId, workspaceId).map { signs ->
                    signs.filter { it.fileId == fileId }
                }
            } else emptyFlow()
            // transformLatest cancels the previous inner flow when any id changes, so only the
            // newest combination is collected. An emptyFlow emits nothing, so the state keeps its
            // last list, or null before the first load.
            emitAll(signatures)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    override fun setInitialState() = SignaturesTaskManagerContract.State()

    /**
     * Init has no effect. Each other branch builds its params only from the event's own fields,
     * not from the id flows above.
     */
    override fun handleEvents(event: SignaturesTaskManagerContract.Event) {
        when (event) {
            is SignaturesTaskManagerContract.Event.Init ->{ }
            is SignaturesTaskManagerContract.Event.SignFile -> {
                // The result is passed through unchanged by { it }. No effect is set on success;
                // only an error produces an Error effect.
                executeRequest(
                    signFileUseCase(
                        SignTaskFileUseCase.Params.create(
                            event.fileId,
                            event.taskId,
                            event.workspaceId
                        )
                    ),
                    { it },
                    setError = { setEffect { SignaturesTaskManagerContract.Effect.Error(it) } }
                )
            }
            is SignaturesTaskManagerContract.Event.DeleteSign -> {
                // A deletion needs the signId as well as the file, task and workspace ids. The
                // shown list is not reloaded here, so fetchSignatures only changes if the use
                // case's flow emits again.
                executeRequest(
                    deleteSignFileTaskUseCase(
                        DeleteSignFileTaskUseCase.Params.create(
                            event.fileId,
                            event.taskId,
                            event.signId,
                            event.workspaceId
                        )
                    ),
                    { it },
                    setError = { setEffect { SignaturesTaskManagerContract.Effect.Error(it) } }
                )
            }
            is SignaturesTaskManagerContract.Event.SendSign -> {
                // The userId comes from the event, not from the userId flow, so callers decide
                // whose sign is sent.
                executeRequest(
                    sendSignTaskFileUseCase(
                        SendSignTaskFileUseCase.Params.create(
                            event.fileId,
                            event.taskId,
                            event.userId,
                            event.workspaceId
                        )
                    ),
                    { it },
                    setError = { setEffect { SignaturesTaskManagerContract.Effect.Error(it) } }
                )
            }
        }
    }
}
