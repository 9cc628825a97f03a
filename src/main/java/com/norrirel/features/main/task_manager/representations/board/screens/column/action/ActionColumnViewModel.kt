/*
 * Deletes a board column on request. A DeleteColumn event launches a coroutine that reads the
 * stored workspace id, builds the use case parameters and collects the returned flow in
 * viewModelScope. Starting the flow turns loading on. convertEach then clears it for each result
 * and turns a true Success into a Success effect, while a false value, a BaseResult.Error or a
 * thrown exception each become an Error effect.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.action

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.DeleteColumnUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ActionColumnViewModel @Inject constructor(
    private val deleteColumnUseCase: DeleteColumnUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase
) : BaseViewModel<ActionColumnContract.Event, ActionColumnContract.State, ActionColumnContract.Effect>() {
    override fun setInitialState() = ActionColumnContract.State(isLoading = false)

    override fun handleEvents(event: ActionColumnContract.Event) {
        when (event) {
            is ActionColumnContract.Event.DeleteColumn -> {
                viewModelScope.launch {
                    // The workspace id is read and converted to Long before the flow exists, so a
                    // failure there is thrown in the launched coroutine instead of reaching the
                    // catch below.
                    deleteColumnUseCase(
                        parameters = DeleteColumnUseCase.Params.create(
                            columnId = event.columnId,
                            workspaceId = getStorageWorkspaceIdUseCase.execute()
                                .toLong()
                        )
                    )
                        .onStart {
                            setState { copy(isLoading = true) }
                        }
                        .catch { e ->
                            setState { copy(isLoading = false) }
                            // catch handles only upstream failures, from the use case flow or
                            // onStart, not from convertEach below it; a null message becomes the
                            // text "null".
                            setEffect { ActionColumnContract.Effect.Error(ErrorResult.ErrorAnother(message = e.message.toString())) }
                        }
                        .convertEach { result ->
                            if (result) {
                                setEffect { ActionColumnContract.Effect.Success }
                            } else {
                                // A false result yields an Error whose message reads "result =
                                // false".
                                setEffect { ActionColumnContract.Effect.Error(ErrorResult.ErrorAnother(message = "result = $result")) }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
        }
    }

    /**
     * Clears loading on every emission before dispatching, so the flag also drops on errors;
     * onResult receives only the data of Success values.
     */
    fun <T> Flow<BaseResult<T>>.convertEach(onResult: (result: T) -> Unit): Flow<BaseResult<T>> {
        return this
            .onEach { result ->
                setState { copy(isLoading = false) }
                when (result) {
                    is BaseResult.Success -> onResult.invoke(result.data)
                    is BaseResult.Error -> setEffect { ActionColumnContract.Effect.Error(result.error) }
                }
            }

    }

}
