/*
 * Drives the workspaces screen: two StateFlows expose the stored workspace id and the local
 * workspace list, and events start either a remote fetch or a workspace switch. A remote fetch
 * toggles isLoading around the flow. It turns thrown exceptions, Error results and Success results
 * whose data reports success == false into Error effects. A switch sets up the chosen workspace,
 * then the task sorting, and emits SuccessSwitch only after both calls return.
 */
package com.norrirel.features.main.workspaces.ui

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.domain.usecase.base.account.SetupAllSortTasksUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteWorkspacesUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetWorkspacesUseCase
import com.norrirel.domain.usecase.base.workspaceManager.SetupWorkspaceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class WorkspacesViewModel @Inject constructor(
    private val setupWorkspaceUseCase: SetupWorkspaceUseCase,
    private val getWorkspacesUseCase: GetWorkspacesUseCase,
    private val setupAllSortTasksUseCase: SetupAllSortTasksUseCase,
    private val getRemoteWorkspacesUseCase: GetRemoteWorkspacesUseCase,
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,

    ) : BaseViewModel<WorkspacesContract.Event, WorkspacesContract.State, WorkspacesContract.Effect>() {

    /**
     * Holds null until the storage flow first emits; WhileSubscribed(5_000) keeps the upstream
     * running for 5 seconds after the last collector leaves, so a brief resubscription does not
     * restart it.
     */
    val workspaceId: StateFlow<Long?> = getFlowStorageWorkspaceIdUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )

    /**
     * Starts as an empty list until the use case emits, and is shared under the same 5-second rule
     * as workspaceId.
     */
    val fetchWorkspaces: StateFlow<List<WorkspaceItemModel>> = getWorkspacesUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = listOf()
    )


    /**
     * Loading starts false; only the remote-fetch path sets it to true.
     */
    override fun setInitialState(): WorkspacesContract.State = WorkspacesContract.State(isLoading = false)

    override fun handleEvents(event: WorkspacesContract.Event) {
        when(event) {
            is WorkspacesContract.Event.GetRemoteWorkspaces -> {
                viewModelScope.launch {
                    // launchIn starts a separate collection in viewModelScope, so the surrounding
                    // launch ends right after wiring the flow; each GetRemoteWorkspaces event adds
                    // another independent collector.
                    getRemoteWorkspacesUseCase.invoke(Unit)
                        .onStart {
                            // Runs before the first emission, so the loading state is shown while
                            // the request is in flight.
                            setState { copy(isLoading = true) }
                        }
                        .catch {
                            // Being placed before onEach, this handler only sees exceptions from
                            // the use case flow and onStart; an exception thrown inside onEach is
                            // not caught here.
                            setState { copy(isLoading = false) }
                            setEffect {
                                WorkspacesContract.Effect.Error(
                                    ErrorResult.ErrorAnother(
                                        message = it.message.toString()
                                    )
                                )
                            }
                        }.onEach { result ->
                            setState { copy(isLoading = false) }
                            when(result) {
                                is BaseResult.Success -> {
                                    // Only an explicit false raises an error; any other value
                                    // leaves loading cleared with no effect.
                                    if (result.data.success == false) {
                                        setEffect {
                                            WorkspacesContract.Effect.Error(
                                                ErrorResult.ErrorAnother(
                                                    message = "result = ${result.data}"
                                                )
                                            )
                                        }
                                    }
                                }

                                is BaseResult.Error -> {
                                    setEffect {
                                        WorkspacesContract.Effect.Error(result.error)
                                    }
                                }
                            }
                        }.launchIn(viewModelScope)
                }
            }
            is WorkspacesContract.Event.SwitchWorksapce -> {
                viewModelScope.launch {
                    // Both steps must return before SuccessSwitch is emitted; if either throws,
                    // the coroutine ends and no effect is sent.
                    setupWorkspaceUseCase.execute(event.workspace)
                    setupAllSortTasksUseCase.execute()
                    setEffect { WorkspacesContract.Effect.SuccessSwitch }
                }
            }
            else -> {}
        }
    }
}
