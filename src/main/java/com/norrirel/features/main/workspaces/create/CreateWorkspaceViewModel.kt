/*
 * Turns a create-workspace event into a use-case flow and maps what the flow emits to a loading
 * state and one-shot effects. handleEvents builds the params from the event and sets loading when
 * the flow starts. It clears loading on each emission and on a thrown exception. A successful true
 * result yields SuccessFinish. A false success, a domain error or an exception yields an Error
 * effect carrying an ErrorResult.
 */
package com.norrirel.features.main.workspaces.create

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.workspaceManager.CreateWorkspaceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CreateWorkspaceViewModel @Inject constructor(
    private val createWorkspaceUseCase: CreateWorkspaceUseCase,
) :
    BaseViewModel<CreateWorkspaceContract.Event, CreateWorkspaceContract.State, CreateWorkspaceContract.Effect>() {
    override fun setInitialState(): CreateWorkspaceContract.State {
        // Starts idle, overriding the contract's default of true, so no spinner shows before the
        // first submit.
        return CreateWorkspaceContract.State(isLoading = false)
    }

    override fun handleEvents(event: CreateWorkspaceContract.Event) {
        viewModelScope.launch {
            when (event) {
                is CreateWorkspaceContract.Event.CreateWorkspace -> {
                    // launchIn collects the flow in a further viewModelScope coroutine, so the
                    // outer launch returns right after subscribing. Each event starts its own
                    // collection, and the scope cancels it when the view model is cleared.
                    createWorkspaceUseCase.invoke(
                        CreateWorkspaceUseCase.Params.create(
                            title = event.title,
                            description = event.description,
                        )
                    )
                        .onStart { setState { copy(isLoading = true) } }
                        .catch { e ->
                            setState { copy(isLoading = false) }
                            // An exception ends the flow. Loading is cleared first so the UI stops
                            // waiting, and a null message becomes the text "null".
                            setEffect {
                                CreateWorkspaceContract.Effect.Error(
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
                                    // Success carries a Boolean, and only true counts as a created
                                    // workspace.
                                    if (result.data) {
                                        setEffect { CreateWorkspaceContract.Effect.SuccessFinish }
                                    } else {
                                        // A false result is reported as ErrorAnother with the
                                        // message "result = false".
                                        setEffect {
                                            CreateWorkspaceContract.Effect.Error(
                                                ErrorResult.ErrorAnother(
                                                    message = "result = ${result.data}"
                                                )
                                            )
                                        }
                                    }
                                }

                                is BaseResult.Error -> setEffect {
                                    // A domain error passes the result's error through unchanged.
                                    CreateWorkspaceContract.Effect.Error(
                                        error = result.error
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
