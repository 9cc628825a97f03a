/*
 * Turns a board-change event into a call to the change-board use case and reports the outcome
 * through a loading flag and one-shot effects. For each event it reads the stored project and
 * workspace ids, builds the use-case parameters and collects the returned flow in viewModelScope.
 * Collection start sets loading on, while an emitted result or an upstream exception sets it off
 * and emits SuccessFinish or Error.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.settings

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.ChangeBoardUseCase
import com.norrirel.domain.usecase.base.account.GetStorageProjectIdUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsBoardViewModel @Inject constructor(
    private val changeBoardUseCase: ChangeBoardUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,
    private val getStorageProjectIdUseCase: GetStorageProjectIdUseCase,
) : BaseViewModel<SettingsBoardContract.Event, SettingsBoardContract.State, SettingsBoardContract.Effect>() {

    override fun setInitialState(): SettingsBoardContract.State {
        // Starts idle, overriding the State default of true, so the screen shows no spinner until
        // an event arrives.
        return SettingsBoardContract.State(isLoading = false)
    }

    override fun handleEvents(event: SettingsBoardContract.Event) {
        viewModelScope.launch {
            when (event) {
                is SettingsBoardContract.Event.ChangeNameBoard -> {
                    // Both ids are read again on every event, so the change targets whichever
                    // project and workspace are stored at that moment.
                    val projectId: Long = getStorageProjectIdUseCase.execute()
                    val workspaceId: Long = getStorageWorkspaceIdUseCase.execute()
                    changeBoardUseCase.invoke(
                        ChangeBoardUseCase.Params.create(
                            name = event.name,
                            isPrivate = event.isPrivate,
                            boardId = event.boardId,
                            projectId = projectId,
                            workspaceId = workspaceId
                        )
                    ).onStart {
                        // Runs before the use-case flow produces anything; State is rebuilt whole
                        // rather than copied, which works because it has a single field.
                        setState { SettingsBoardContract.State(isLoading = true) }
                    }.catch { ex ->
                        setState { SettingsBoardContract.State(isLoading = false) }
                        // Because it sits before onEach, this catch handles exceptions from
                        // onStart and the use-case flow only; a null message becomes the text
                        // "null".
                        setEffect {
                            SettingsBoardContract.Effect.Error(
                                ErrorResult.ErrorAnother(
                                    message = ex.message.toString()
                                )
                            )
                        }
                    }.onEach { result ->
                        setState { SettingsBoardContract.State(isLoading = false) }
                        when (result) {
                            is BaseResult.Success -> {
                                // A success wrapping false still counts as failure: data = false
                                // yields an Error effect with message "result = false".
                                if(result.data) {
                                    setEffect { SettingsBoardContract.Effect.SuccessFinish }
                                } else {
                                    setEffect { SettingsBoardContract.Effect.Error(
                                        ErrorResult.ErrorAnother(
                                            message = "result = ${result.data}"
                                        )
                                    ) }
                                }
                            }

                            is BaseResult.Error -> {
                                // Passes the use case's own error through unchanged.
                                setEffect { SettingsBoardContract.Effect.Error(result.error) }
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }
        }
    }
}
