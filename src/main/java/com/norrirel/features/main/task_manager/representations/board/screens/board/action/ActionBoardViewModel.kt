/*
 * Deletes a board on request by reading the stored workspace id, passing it with the board id to
 * the delete use case, and turning the resulting flow into state and effects. Loading turns on
 * when the flow starts and off on each result or on an exception. A true result signals Success,
 * while false, an error result or a thrown exception becomes an Error effect.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.action

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.DeleteBoardUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ActionBoardViewModel @Inject constructor(
    private val deleteBoardUseCase: DeleteBoardUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase
) : BaseViewModel<ActionBoardContract.Event, ActionBoardContract.State, ActionBoardContract.Effect>() {
    /**
     * Overrides the contract default of true, so the screen stays idle until a DeleteBoard event
     * arrives.
     */
    override fun setInitialState() = ActionBoardContract.State(isLoading = false)

    override fun handleEvents(event: ActionBoardContract.Event) {
        when (event) {
            is ActionBoardContract.Event.DeleteBoard -> {
                viewModelScope.launch {
                    val workspaceId = getStorageWorkspaceIdUseCase.execute()
                    deleteBoardUseCase(DeleteBoardUseCase.Params.create(event.boardId, workspaceId))
                        .onStart {
                            // Runs before the first upstream value, so loading shows while the
                            // delete is in progress.
                            setState { copy(isLoading = true) }
                        }
                        .catch { e ->
                            setState { copy(isLoading = false) }
                            // Exceptions raised upstream end here, and a null message becomes the
                            // text "null" through toString.
                            setEffect {
                                ActionBoardContract.Effect.Error(
                                    ErrorResult.ErrorAnother(
                                        message = e.message.toString()
                                    )
                                )
                            }
                        }
                        .convertEach {
                            // The Boolean is the data of a BaseResult.Success. For example, false
                            // yields an Error whose message reads "result = false".
                            if (it) {
                                setEffect { ActionBoardContract.Effect.Success }
                            } else {
                                setEffect {
                                    ActionBoardContract.Effect.Error(ErrorResult.ErrorAnother(
                                        message = "result = $it"
                                    ))
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
        }
    }

    /**
     * Clears loading on every emission, hands Success data to onResult and maps BaseResult.Error
     * to an Error effect. It only attaches these side effects, so the caller must still start
     * collection, as launchIn does above.
     */
    fun <T> Flow<BaseResult<T>>.convertEach(onResult: (T) -> Unit): Flow<BaseResult<T>> {
        return onEach { result ->
            setState { copy(isLoading = false) }
            when (result) {
                is BaseResult.Success -> {
                    onResult(result.data)
                }
                is BaseResult.Error -> {
                    // The use case's own error is forwarded unchanged, unlike thrown exceptions,
                    // which are wrapped as ErrorAnother.
                    setEffect { ActionBoardContract.Effect.Error(result.error) }
                }
            }
        }
    }
}
