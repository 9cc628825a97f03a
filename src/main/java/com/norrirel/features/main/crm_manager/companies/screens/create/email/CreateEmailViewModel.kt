/*
 * Handles the create-email event by running the organization email use case as a flow and turning
 * it into a loading flag plus one-shot effects. The flow's start turns loading on, and both a
 * thrown exception and an emitted result turn it off before emitting a Success or Error effect.
 * Each CreateEmail event starts its own collection; nothing cancels or waits for an earlier one.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.email

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.crm.organizations.CreateEmailOrganizationCrmUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class CreateEmailViewModel @Inject constructor(
    private val createEmailCrmUseCase: CreateEmailOrganizationCrmUseCase
) : BaseViewModel<CreateEmailContract.Event, CreateEmailContract.State, CreateEmailContract.Effect>() {
    /**
     * Starts idle, overriding the contract's default of loading until a request begins.
     */
    override fun setInitialState(): CreateEmailContract.State {
        return CreateEmailContract.State(isLoading = false)
    }

    override fun handleEvents(event: CreateEmailContract.Event) {
        when (event) {
            is CreateEmailContract.Event.CreateEmail -> {
                viewModelScope.launch {
                    createEmailCrmUseCase.invoke(
                        CreateEmailOrganizationCrmUseCase.Params.create(
                            organizationId = event.organizationId,
                            email = event.email
                        )
                    )
                        .onStart {
                            setState {
                                copy(isLoading = true)
                            }
                        }
                        .catch {
                            setState {
                                copy(isLoading = false)
                            }
                            setEffect {
                                CreateEmailContract.Effect.Error(
                                    ErrorResult.ErrorAnother(
                                        message = it.message.toString()
                                    )
                                )
                            }
                        }
                        .onEach { result ->
                            setState {
                                // Cleared before branching so every emitted result, whichever
                                // branch follows, ends the loading state.
                                copy(isLoading = false)
                            }
                            when (result) {
                                is BaseResult.Success -> {
                                    // The use case reports success as a Boolean: true yields
                                    // Success, while false yields an Error whose message reads
                                    // "result = false".
                                    if (result.data) {
                                        setEffect {
                                            CreateEmailContract.Effect.Success
                                        }
                                    } else {
                                        setEffect {
                                            CreateEmailContract.Effect.Error(ErrorResult.ErrorAnother(message = "result = ${result.data}"))
                                        }
                                    }
                                }

                                is BaseResult.Error ->
                                    setEffect {
                                        // Domain errors pass through as they are, keeping their
                                        // ErrorResult for the view.
                                        CreateEmailContract.Effect.Error(result.error)
                                    }

                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
        }
    }

}
