/*
 * Turns a CreateBoard event into a board-creation request. It reads the stored project and
 * workspace ids, builds the use-case params and collects the returned flow. It then maps each
 * outcome to a loading state plus one Effect, either SuccessFinish or Error, for the screen.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.create

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.CreateBoardUseCase
import com.norrirel.domain.usecase.base.account.GetStorageProjectIdUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class CreateBoardViewModel @Inject constructor(
    private val createBoardUseCase: CreateBoardUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,
    private val getStorageProjectIdUseCase: GetStorageProjectIdUseCase
): BaseViewModel<CreateBoardContract.Event, CreateBoardContract.State, CreateBoardContract.Effect>() {

    override fun setInitialState(): CreateBoardContract.State {
        return CreateBoardContract.State(isLoading = false)
    }

    override fun handleEvents(event: CreateBoardContract.Event) {
        // Each event starts its own coroutine, and launchIn collects the flow in yet another one,
        // so repeated CreateBoard events run concurrently with no deduplication.
        viewModelScope.launch {
            when (event) {
                is CreateBoardContract.Event.CreateBoard -> {
                    // The ids are read before the flow exists, so an exception here is outside the
                    // catch below and produces no Error effect.
                    val params = CreateBoardUseCase.Params.create(
                        name = event.name,
                        projectId = getStorageProjectIdUseCase.execute().toLong(),
                        workspaceId = getStorageWorkspaceIdUseCase.execute().toLong()
                    )
                    // onStart sets loading before the use case's flow emits; catch only sees
                    // exceptions from upstream of it, not from the onEach handler.
                    createBoardUseCase.invoke(params).onStart {
                        setState { copy(isLoading = true) }
                    }.catch { error ->
                        setState { copy(isLoading = false) }
                        // A thrown exception with a null message becomes the text "null" through
                        // toString.
                        val err = ErrorResult.ErrorAnother(message = error.message.toString())
                        setEffect { CreateBoardContract.Effect.Error(err) }
                    }.onEach { result ->
                        setState { copy(isLoading = false) }
                        when (result) {
                            is BaseResult.Error -> {
                                setEffect { CreateBoardContract.Effect.Error(result.error) }
                            }
                            is BaseResult.Success -> {
                                // A Success carries a Boolean; only true finishes the screen,
                                // while false is reported as an Error whose message is "result =
                                // false".
                                if (result.data) {
                                    setEffect { CreateBoardContract.Effect.SuccessFinish }
                                } else {
                                    val err = ErrorResult.ErrorAnother(message = "result = ${result.data}")
                                    setEffect { CreateBoardContract.Effect.Error(err) }
                                }
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }
        }
    }
}
