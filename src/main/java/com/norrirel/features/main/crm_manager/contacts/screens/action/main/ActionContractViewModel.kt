/*
 * Runs contact deletion for the action screen. A DeleteContact event starts the delete use case's
 * flow and sets isLoading around it. Each emitted result or upstream exception becomes a
 * SuccessDelete or Error effect, published through BaseViewModel's setState and setEffect.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.action.main

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.crm.contacts.DeleteContactCrmUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ActionContractViewModel @Inject constructor(
    private val deleteContactCrmUseCase: DeleteContactCrmUseCase
) : BaseViewModel<ActionContactContract.Event, ActionContactContract.State, ActionContactContract.Effect>() {
    /**
     * Stays idle until a delete event arrives.
     */
    override fun setInitialState(): ActionContactContract.State = ActionContactContract.State(isLoading = false)

    override fun handleEvents(event: ActionContactContract.Event) {
        when (event) {
            is ActionContactContract.Event.DeleteContact -> {
                viewModelScope.launch {
                    // The flow is only built here and does not run until launchIn collects it
                    // below.
                    deleteContactCrmUseCase(parameters = event.id)
                        .onStart {
                            // onStart fires before the use case emits, so the loading flag is set
                            // first.
                            setState {
                                copy(isLoading = true)
                            }
                        }
                        .catch { error ->
                            setState {
                                // catch sits before onEach, so it handles failures from the use
                                // case flow and onStart only. An exception thrown inside onEach is
                                // not caught here.
                                copy(isLoading = false)
                            }
                            setEffect {
                                // A null exception message becomes the text "null" through
                                // toString.
                                ActionContactContract.Effect.Error(
                                    ErrorResult.ErrorAnother(
                                        message = error.message.toString()
                                    )
                                )
                            }
                        }
                        .onEach { result ->
                            setState {
                                // Loading is cleared on every emitted result, whichever branch
                                // follows.
                                copy(isLoading = false)
                            }

                            when (result) {
                                is BaseResult.Success -> {
                                    // Success carries a Boolean. A value of false yields an Error
                                    // whose message is "result = false".
                                    if (result.data) {
                                        setEffect { ActionContactContract.Effect.SuccessDelete }
                                    } else {
                                        setEffect {
                                            ActionContactContract.Effect.Error(
                                                ErrorResult.ErrorAnother(message = "result = ${result.data}")
                                            )
                                        }
                                    }
                                }

                                is BaseResult.Error -> {
                                    // Passes the use case's own ErrorResult through unchanged.
                                    setEffect {
                                        ActionContactContract.Effect.Error(
                                            error = result.error
                                        )
                                    }
                                }
                            }
                        }.launchIn(viewModelScope)
                }
            }
        }
    }
}
