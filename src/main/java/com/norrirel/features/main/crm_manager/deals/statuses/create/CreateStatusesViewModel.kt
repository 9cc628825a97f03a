/*
 * Turns a create-status request into a call to the create use case and collects the returned flow.
 * It passes the name, the funnel id and the stored workspace id. While that flow runs, the loading
 * flag is set to true; it is cleared again on any emission or exception. Each outcome becomes a
 * one-shot effect: SuccessFinish only when the result is Success with data true, and Error in
 * every other case.
 */
package com.norrirel.features.main.crm_manager.deals.statuses.create

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.statuses.CreateStatusCrmUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class CreateStatusesViewModel @Inject constructor(
    private val createStatusCrmUseCase: CreateStatusCrmUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase
) : BaseViewModel<CreateStatusesContract.Event, CreateStatusesContract.State, CreateStatusesContract.Effect>() {
    /**
     * Starts idle, overriding the contract's default of true, so no loader shows until a
     * CreateStatus event arrives.
     */
    override fun setInitialState(): CreateStatusesContract.State = CreateStatusesContract.State(isLoading = false)

    override fun handleEvents(event: CreateStatusesContract.Event) {
        // launchIn below starts collection as a separate job in viewModelScope, so this outer
        // coroutine ends once that collection has started.
        viewModelScope.launch {
            when (event) {
                is CreateStatusesContract.Event.CreateStatus -> {
                    val name = event.name
                    val funnelId = event.funnelId
                    // The workspace id is read each time an event is handled, not cached, and
                    // converted to Long for the params.
                    val workspaceId = getStorageWorkspaceIdUseCase.execute()
                    createStatusCrmUseCase(
                        CreateStatusCrmUseCase.Params.create(
                            name,
                            funnelId,
                            workspaceId.toLong()
                        )
                    )
                        .onStart {
                            // onStart runs before the upstream is collected, so the loader appears
                            // before the request begins.
                            setState { copy(isLoading = true) }
                        }
                        .catch { e ->
                            setState { copy(isLoading = false) }
                            // catch sees only exceptions from upstream operators; a null message
                            // becomes the text "null" through toString().
                            setEffect { CreateStatusesContract.Effect.Error(ErrorResult.ErrorAnother(message = e.message.toString())) }
                        }
                        .onEach { result ->
                            setState { copy(isLoading = false) }
                            // Loading is cleared before the effect is set, so the screen is idle
                            // when the effect is handled.
                            when (result) {
                                is BaseResult.Success -> {
                                    // A Success whose data is false still counts as a failure,
                                    // yielding the message "result = false".
                                    if (result.data)
                                        setEffect { CreateStatusesContract.Effect.SuccessFinish }
                                    else setEffect {
                                        CreateStatusesContract.Effect.Error(
                                            ErrorResult.ErrorAnother(message = "result = ${result.data}")
                                        )
                                    }
                                }

                                is BaseResult.Error -> setEffect { CreateStatusesContract.Effect.Error(result.error) }
                            }
                        }
                        .launchIn(viewModelScope)
                }

            }
        }
    }

}
