/*
 * Backs the workspace settings screen. The saved-state "id" string is observed, parsed into
 * currentWorkspaceId, and each new id switches fetchWorkspaceDetails to that workspace's data.
 * Title and description edits pass through a debounced flow before they are saved, while delete
 * and avatar changes are sent right away. All three requests go through executeRequest with
 * callbacks that mirror the loading flag into state and turn errors into an Error effect. The
 * observer added in init must be removed in onCleared.
 */
package com.norrirel.features.main.workspaces.settings.view

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.domain.usecase.base.workspaceManager.ChangeAvatarWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.ChangeDataWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.DeleteWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetWorkspaceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsWorkspaceViewModel @Inject constructor(

    private val getWorkspaceUseCase: GetWorkspaceUseCase,
    private val deleteWorkspaceUseCase : DeleteWorkspaceUseCase,
    private val changeDataWorkspaceUseCase : ChangeDataWorkspaceUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val changeAvatarWorkspaceUseCase: ChangeAvatarWorkspaceUseCase

) : BaseViewModel<SettingsWorkspaceContract.Event, SettingsWorkspaceContract.State, SettingsWorkspaceContract.Effect>() {

    /**
     * -1 is the value until the saved "id" is observed; a collector that arrives earlier starts a
     * fetch for -1, and flatMapLatest drops that fetch once a real id arrives.
     */
    private val currentWorkspaceId = MutableStateFlow<Long>(-1)

    /**
     * toLong throws on a non-numeric id string.
     */
    private val idObserver = Observer<String> {
        currentWorkspaceId.value = it.toLong()
    }

    init {
        // observeForever is not tied to any lifecycle, so this observer stays registered until
        // onCleared removes it.
        savedStateHandle.getLiveData<String>("id")
            .observeForever(idObserver)
    }

    /**
     * When the id changes, flatMapLatest cancels the previous workspace's flow.
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves, so a quick resubscribe does not start a new fetch. The value is null until the first
     * emission.
     */
    val fetchWorkspaceDetails: StateFlow<WorkspaceItemModel?> = currentWorkspaceId
        .flatMapLatest { workspaceId ->
            getWorkspaceUseCase.execute(workspaceId)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    /**
     * The initial null is skipped by the collector below, so nothing is saved until a valid edit
     * arrives.
     */
    private val changeDataWorkspace = MutableStateFlow<ChangeDataWorkspaceUseCase.Params?>(null)

    init {
        // Save title/description edits only after they have settled for a second
        viewModelScope.launch {
            changeDataWorkspace
                .debounce(1000)
                .collectLatest { params ->
                    params?.let {
                        updateWorkspaceDetailed(it)
                    }
                }
        }
    }

    override fun setInitialState(): SettingsWorkspaceContract.State = SettingsWorkspaceContract.State(
        isLoading = false
    )

    override fun onCleared() {
        savedStateHandle.getLiveData<String>("id").removeObserver(idObserver)
        super.onCleared()
    }


    override fun handleEvents(event: SettingsWorkspaceContract.Event) {
        when(event){
            is SettingsWorkspaceContract.Event.ChangeWorkspace -> {
                // An empty title only drops this event, so an earlier pending edit is still saved
                // once the debounce ends.
                if (event.title.isNullOrEmpty()) return
                changeDataWorkspace.value = ChangeDataWorkspaceUseCase.Params.create(
                    workspaceId = event.workspaceId,
                    title = event.title,
                    description = event.description
                )

            }
            is SettingsWorkspaceContract.Event.DeleteWorkspace -> {
                viewModelScope.launch {
                    // Only a successful delete emits SuccessDelete; the screen can react to that
                    // effect.
                    executeRequest(
                        deleteWorkspaceUseCase.invoke(event.workspaceId),
                        { it },
                        { isLoading -> setState { copy(isLoading) } },
                        { error -> setEffect { SettingsWorkspaceContract.Effect.Error(error) } },
                        { setEffect { SettingsWorkspaceContract.Effect.SuccessDelete } }
                    )
                }
            }

            is SettingsWorkspaceContract.Event.ChangeAvatarWorkspace -> {
                viewModelScope.launch {
                    // No success callback is passed here, so the screen hears only loading changes
                    // and errors.
                    executeRequest(
                        changeAvatarWorkspaceUseCase.invoke(
                            ChangeAvatarWorkspaceUseCase.Params.create(
                                event.workspaceId,
                                event.avatar
                            )
                        ),
                        { it },
                        { isLoading -> setState { copy(isLoading) } },
                        { error -> setEffect { SettingsWorkspaceContract.Effect.Error(error) } }
                    )
                }
            }

        }
    }

    private fun updateWorkspaceDetailed(
        params: ChangeDataWorkspaceUseCase.Params
    ){
        // This is reached only from the debounced collector in init.
        executeRequest(
            changeDataWorkspaceUseCase(params),
            { it },
            { isLoading -> setState { copy(isLoading) } },
            { error -> setEffect { SettingsWorkspaceContract.Effect.Error(error) } }
        )
    }


}
