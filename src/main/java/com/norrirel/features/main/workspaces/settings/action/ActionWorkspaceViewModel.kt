/*
 * Handles the workspace action screen's two events. Switching to members runs three use cases in
 * order inside one coroutine and changes no state or effect. Deleting sends the delete use case's
 * result flow through executeRequest, which sets loading when collection starts, clears it on each
 * result or failure, and turns the outcome into a Success or Error effect.
 */
package com.norrirel.features.main.workspaces.settings.action

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.usecase.base.account.SetupAllSortTasksUseCase
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.DeleteWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.SetupWorkspaceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.norrirel.core.common.result.ErrorResult

@HiltViewModel
internal class ActionWorkspaceViewModel @Inject constructor(
    private val setupWorkspaceUseCase: SetupWorkspaceUseCase,
    private val setupAllSortTasksUseCase: SetupAllSortTasksUseCase,
    private val setTypeServiceSettingsUseCase: SetStorageTypeServiceSettingsUseCase,
    private val deleteWorkspaceUseCase: DeleteWorkspaceUseCase,
) : BaseViewModel<ActionWorkspaceContract.Event, ActionWorkspaceContract.State, ActionWorkspaceContract.Effect>() {
    /**
     * Starts not loading, overriding the contract's default of true; loading turns on only while a
     * delete request runs.
     */
    override fun setInitialState() = ActionWorkspaceContract.State(false)

    override fun handleEvents(event: ActionWorkspaceContract.Event) {
        when (event) {
            is ActionWorkspaceContract.Event.SwitchTypeServiceToMembers -> {
                // The three calls run one after another in this coroutine, so the service type is
                // stored only after workspace and sort setup return, and an exception in one skips
                // the rest.
                viewModelScope.launch {
                    setupWorkspaceUseCase.execute(event.workspace)
                    setupAllSortTasksUseCase.execute()
                    setTypeServiceSettingsUseCase.execute(ServiceTypeEnum.users)
                }
            }

            is ActionWorkspaceContract.Event.DeleteWorkspace -> {
                viewModelScope.launch {
                    deleteWorkspaceUseCase.invoke(event.workspaceId).executeRequest()
                }
            }
        }
    }

    /**
     * Collection is launched in viewModelScope, so the call returns at once and the flow is
     * cancelled with the view model.
     */
    fun Flow<BaseResult<Boolean>>.executeRequest() {
        this
            .onStart { setState { copy(true) } }
            .catch {
                setState { copy(false) }

                setEffect {
                    ActionWorkspaceContract.Effect.Error(
                        ErrorResult.ErrorAnother(message = it.message.toString())
                    )
                }
            }
            .onEach { res ->
                setState { copy(false) }

                when (res) {
                    is BaseResult.Success -> {
                        // A successful call returning false is still reported as an error, with
                        // the message "result = false".
                        if (res.data) {
                            setEffect { ActionWorkspaceContract.Effect.Success }
                        } else {
                            setEffect {
                                ActionWorkspaceContract.Effect.Error(
                                    ErrorResult.ErrorAnother(message = "result = ${res.data}")
                                )
                            }
                        }
                    }

                    is BaseResult.Error -> setEffect { ActionWorkspaceContract.Effect.Error(error = res.error) }
                }
            }
            .launchIn(viewModelScope)
    }
}
