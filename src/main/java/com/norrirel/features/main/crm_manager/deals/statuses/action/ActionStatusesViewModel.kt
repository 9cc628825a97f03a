/*
 * Deletes a CRM status by calling the deletion use case with the status id and the stored
 * workspace id, then turns the resulting flow into state changes and one-shot effects. The loading
 * flag turns on when collection starts and turns off on a thrown exception or on each emitted
 * result. A thrown exception, a BaseResult.Error and a successful false result each become an
 * Error effect; only a successful true becomes Success. Collection runs in viewModelScope, so it
 * stops when the view model is cleared.
 */
package com.norrirel.features.main.crm_manager.deals.statuses.action

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.statuses.DeleteStatusCrmUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ActionStatusesViewModel @Inject constructor(
    private val deleteStatusCrmUseCase: DeleteStatusCrmUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,
) : BaseViewModel<ActionStatusesContract.Event, ActionStatusesContract.State, ActionStatusesContract.Effect>() {
    override fun setInitialState(): ActionStatusesContract.State {
        // Starts idle, so loading only turns on once a delete flow begins collecting.
        return ActionStatusesContract.State(false)
    }

    override fun handleEvents(event: ActionStatusesContract.Event) {
        when (event) {
            is ActionStatusesContract.Event.DeleteStatus -> {
                // This coroutine only builds the flow; launchIn then starts its collection in a
                // separate coroutine in the same scope.
                viewModelScope.launch {
                    deleteStatusCrmUseCase.invoke(
                        DeleteStatusCrmUseCase.Params.create(
                            event.statusId,
                            getStorageWorkspaceIdUseCase.execute()
                        )
                    )
                        .onStart { setState { copy(isLoading = true) } }
                        .catch {
                            // Loading must be cleared here because convertEach sits after catch
                            // and never runs when the upstream flow throws.
                            setState { copy(isLoading = false) }
                            setEffect {
                                ActionStatusesContract.Effect.Error(
                                    ErrorResult.ErrorAnother(
                                        message = it.message.toString()
                                    )
                                )
                            }
                        }
                        .convertEach {
                            // The success payload is a Boolean, so a false result is still
                            // reported as an Error, with the message "result = false".
                            if (it) {
                                setEffect { ActionStatusesContract.Effect.Success }
                            } else {
                                setEffect {
                                    ActionStatusesContract.Effect.Error(
                                        ErrorResult.ErrorAnother(
                                            message = "result = $it",
                                        )
                                    )
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
        }
    }

    /**
     * Clears loading on every emitted result, passes Success data to onResult, and maps Error
     * straight to an Error effect that carries the original ErrorResult.
     */
    fun <T> Flow<BaseResult<T>>.convertEach(onResult: (value: T) -> Unit): Flow<BaseResult<T>> {
        return onEach { result ->
            setState { copy(isLoading = false) }

            when (result) {
                is BaseResult.Success -> {
                    onResult.invoke(result.data)
                }

                is BaseResult.Error -> {
                    setEffect {
                        ActionStatusesContract.Effect.Error(
                            error = result.error
                        )
                    }
                }
            }
        }
    }

}
