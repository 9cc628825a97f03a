/*
 * Renames a board column. Each rename event reads the stored board, project and workspace ids,
 * builds update parameters from them and the event, and collects the resulting update flow. A
 * loading flag is raised when that flow starts and cleared on each result or failure. The outcome
 * reaches the screen as a one-shot effect, either a finish signal or an error.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.settings

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.GetStorageBoardIdUseCase
import com.norrirel.domain.usecase.base.account.GetStorageProjectIdUseCase
import com.norrirel.domain.usecase.base.account.UpdateColumnUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsColumnViewModel @Inject constructor(
    private val updateColumnUseCase: UpdateColumnUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,
    private val getStorageProjectIdUseCase: GetStorageProjectIdUseCase,
    private val getStorageBoardIdUseCase: GetStorageBoardIdUseCase
) : BaseViewModel<SettingsColumnContract.Event, SettingsColumnContract.State, SettingsColumnContract.Effect>() {
    /**
     * Starts with loading false, not the State default of true, so the screen is idle until a
     * rename begins.
     */
    override fun setInitialState() = SettingsColumnContract.State(false)

    override fun handleEvents(event: SettingsColumnContract.Event) {
        // This coroutine only reads the ids; launchIn then collects the update flow in a separate
        // coroutine.
        viewModelScope.launch {
            when (event) {
                is SettingsColumnContract.Event.ChangeNameColumn -> {
                    val boardId = getStorageBoardIdUseCase.execute()
                    val projectId = getStorageProjectIdUseCase.execute()
                    val workspaceId = getStorageWorkspaceIdUseCase.execute()
                    updateColumnUseCase.invoke(
                        UpdateColumnUseCase.Params.create(
                            columnId = event.columnId,
                            name = event.name,
                            boardId = boardId,
                            projectId = projectId,
                            workspaceId = workspaceId
                        )
                    )
                        .onStart {
                            // Runs before the use case emits anything, so the flag stays set for
                            // the whole update.
                            setState { copy(isLoading = true) }
                        }
                        .catch {
                            // Sitting before onEach, this catch handles only exceptions from the
                            // use case flow and onStart, not ones thrown while handling a result;
                            // a null exception message becomes the text "null".
                            setState {
                                copy(isLoading = false)
                            }
                            setEffect {
                                SettingsColumnContract.Effect.Error(
                                    ErrorResult.ErrorAnother(
                                        message = it.message.toString()
                                    )
                                )
                            }
                        }
                        .onEach { result ->
                            setState { copy(isLoading = false) }
                            // Loading has already been cleared above, so every emitted result,
                            // success or error, leaves the screen idle.
                            when (result) {
                                is BaseResult.Success -> {
                                    // The success data is read as a boolean, and only true ends
                                    // the screen with SuccessFinish.
                                    if (result.data) {
                                        setEffect {
                                            SettingsColumnContract.Effect.SuccessFinish
                                        }
                                    } else {
                                        // A false result still counts as a failure and is reported
                                        // with the message "result = false".
                                        setEffect {
                                            SettingsColumnContract.Effect.Error(
                                                ErrorResult.ErrorAnother(
                                                    message = "result = ${result.data}"
                                                )
                                            )
                                        }
                                    }
                                }

                                is BaseResult.Error -> {
                                    // The use case's own error object is passed on unchanged.
                                    setEffect {
                                        SettingsColumnContract.Effect.Error(
                                            result.error
                                        )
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
