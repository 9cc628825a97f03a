/*
 * Turns a create-column request from the screen into a call to the column-creation use case and
 * reports the outcome. Each CreateColumn event reads the stored project and workspace ids, builds
 * the use-case parameters and collects the returned flow in viewModelScope. Loading is switched on
 * when the flow starts. Each result or upstream failure switches it off and emits one effect:
 * SuccessFinish only for a success carrying true, and Error otherwise.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.create

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.CreateColumnUseCase
import com.norrirel.domain.usecase.base.account.GetStorageProjectIdUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class CreateColumnViewModel @Inject constructor(
    private val createColumnUseCase: CreateColumnUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,
    private val getStorageProjectIdUseCase: GetStorageProjectIdUseCase
) : BaseViewModel<CreateColumnContract.Event, CreateColumnContract.State, CreateColumnContract.Effect>() {

    /**
     * Starts with isLoading false, unlike the contract's default of true, so no progress shows
     * until a request is sent.
     */
    override fun setInitialState(): CreateColumnContract.State = CreateColumnContract.State(false)

    override fun handleEvents(event: CreateColumnContract.Event) {
        viewModelScope.launch {
            when (event) {
                is CreateColumnContract.Event.CreateColumn -> {
                    // Only the name and board id come from the event; project and workspace ids
                    // are read from storage each time an event is handled.
                    createColumnUseCase.invoke(
                        CreateColumnUseCase.Params.create(
                            name = event.name,
                            boardId = event.boardId,
                            projectId = getStorageProjectIdUseCase.execute(),
                            workspaceId = getStorageWorkspaceIdUseCase.execute()
                        )
                    )
                        .onStart {
                            // onStart runs before the use-case flow is collected, so loading shows
                            // while the request is pending.
                            setState {
                                copy(isLoading = true)
                            }
                        }
                        .catch {
                            // Because this catch sits before onEach, it handles only failures from
                            // the use-case flow and onStart, not exceptions thrown inside onEach.
                            // It clears loading so the screen is not left spinning.
                            setState {
                                copy(isLoading = false)
                            }
                            setEffect {
                                // A null exception message becomes the text "null" through
                                // toString.
                                CreateColumnContract.Effect.Error(
                                    error = ErrorResult.ErrorAnother(
                                        message = it.message.toString()
                                    )
                                )
                            }
                        }
                        .onEach { result ->
                            setState {
                                // Loading is cleared for every emitted result, before the effect
                                // is chosen.
                                copy(isLoading = false)
                            }
                            when (result) {
                                is BaseResult.Error -> {
                                    setEffect {
                                        CreateColumnContract.Effect.Error(
                                            error = result.error
                                        )
                                    }
                                }

                                is BaseResult.Success -> {
                                    // A success whose data is false is still reported as an error,
                                    // with the message "result = false".
                                    if (result.data) {
                                        setEffect {
                                            CreateColumnContract.Effect.SuccessFinish
                                        }
                                    } else {
                                        setEffect {
                                            CreateColumnContract.Effect.Error(
                                                error = ErrorResult.ErrorAnother(
                                                    message = "result = ${result.data}"
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
        }
    }
}
