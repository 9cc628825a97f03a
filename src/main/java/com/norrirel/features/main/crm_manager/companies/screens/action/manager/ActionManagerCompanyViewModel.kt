/*
 * Runs a company deletion as a flow from the delete use case and turns each outcome into a
 * one-shot effect. Loading is switched on when collection starts and off again on every emitted
 * result or thrown exception. A Success carrying true emits SuccessDelete, while any other outcome
 * emits Error.
 */
package com.norrirel.features.main.crm_manager.companies.screens.action.manager

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.crm.organizations.DeleteOrganizationCrmUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ActionManagerCompanyViewModel @Inject constructor(
    private val deleteOrganizationCrmUseCase: DeleteOrganizationCrmUseCase,
) : BaseViewModel<ActionManagerCompanyContract.Event, ActionManagerCompanyContract.State, ActionManagerCompanyContract.Effect>() {

    /**
     * Starts with loading off so nothing shows as busy until a delete is requested.
     */
    override fun setInitialState(): ActionManagerCompanyContract.State =
        ActionManagerCompanyContract.State(isLoading = false)

    override fun handleEvents(event: ActionManagerCompanyContract.Event) {
        when (event) {
            is ActionManagerCompanyContract.Event.DeleteCompany -> {
                // The outer launch only starts the collection, and launchIn runs it in its own
                // coroutine in viewModelScope, so it is cancelled when the view model is cleared.
                viewModelScope.launch {
                    deleteOrganizationCrmUseCase(event.id)
                        .onStart {
                            // onStart runs before the use case emits, so loading turns on as soon
                            // as collection begins.
                            setState { copy(isLoading = true) }
                        }
                        .catch { e ->
                            setState { copy(isLoading = false) }
                            setEffect {
                                ActionManagerCompanyContract.Effect.Error(
                                    ErrorResult.ErrorAnother(
                                        message = e.message.toString()
                                    )
                                )
                            }
                        }
                        .onEach { result ->
                            setState { copy(isLoading = false) }
                            when (result) {
                                is BaseResult.Success -> {
                                    // The payload is a Boolean. For example, Success(false)
                                    // reaches the else branch and emits Error with the message
                                    // "result = false".
                                    if (result.data) {
                                        setEffect { ActionManagerCompanyContract.Effect.SuccessDelete }
                                    } else {
                                        setEffect {
                                            ActionManagerCompanyContract.Effect.Error(
                                                ErrorResult.ErrorAnother(
                                                    message = "result = ${result.data}"
                                                )
                                            )
                                        }
                                    }
                                }

                                is BaseResult.Error -> setEffect {
                                    // The use case's ErrorResult is passed on unchanged, so the
                                    // screen sees the original error.
                                    ActionManagerCompanyContract.Effect.Error(
                                        result.error
                                    )
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
        }
    }
}
