/*
 * Drives the create-project screen: a CreateProject event runs the create use case, and when it
 * reports success it raises GetSettingsProject, which loads the workspace's boards and portfolios
 * together and emits SuccessFinish only if both report true. Each request flow turns the single
 * loading flag in State on when it starts and off on each emission or exception. Failures reach
 * the screen as Error effects. The flows are started with launchIn from inside a coroutine that
 * already runs in viewModelScope.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.project

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorAnotherEvent
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.CreateProjectUseCase
import com.norrirel.domain.usecase.base.account.GetRemoteBoardsByWorkspaceUseCase
import com.norrirel.domain.usecase.base.account.GetRemotePortfoliosByWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class CreateProjectViewModel @Inject constructor(
    private val createProjectUseCase: CreateProjectUseCase,
    private val getRemoteBoardsByWorkspaceUseCase: GetRemoteBoardsByWorkspaceUseCase,
    private val getRemotePortfoliosByWorkspaceUseCase: GetRemotePortfoliosByWorkspaceUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase
) : BaseViewModel<CreateProjectContract.Event, CreateProjectContract.State, CreateProjectContract.Effect>() {
    /**
     * The screen starts with loading off.
     */
    override fun setInitialState(): CreateProjectContract.State =
        CreateProjectContract.State(false)

    override fun handleEvents(event: CreateProjectContract.Event) {
        viewModelScope.launch {
            when (event) {
                is CreateProjectContract.Event.CreateProject -> {
                    // The flow is collected by launchIn rather than by the enclosing launch, so
                    // handling returns at once, and repeated CreateProject events start separate,
                    // parallel collections.
                    createProjectUseCase(
                        CreateProjectUseCase.Params.create(
                            portfolioId = event.portfolioId,
                            title = event.name
                        )
                    ).onStart {
                            // Runs before the use case is collected, so loading shows from the
                            // moment the request begins.
                            setState { CreateProjectContract.State(true) }
                        }
                        .catch { e ->
                            setState { CreateProjectContract.State(false) }
                            // If the exception has no message, toString turns the null into the
                            // text "null" rather than failing.
                            setEffect { CreateProjectContract.Effect.Error(ErrorResult.ErrorAnother(message = e.message.toString())) }
                        }
                        .onEach { result ->
                            setState { CreateProjectContract.State(false) }
                            when (result) {
                                is BaseResult.Success -> {
                                    // Comparing with true means a null success flag is handled as
                                    // a failure, not a success.
                                    if (result.data.success == true) {
                                        // The follow-up load goes through setEvent instead of
                                        // calling the GetSettingsProject branch directly.
                                        setEvent(CreateProjectContract.Event.GetSettingsProject)
                                    } else setEffect {
                                        // Only a reason exactly equal to "limit" (case-sensitive)
                                        // maps to LIMIT; any other reason maps to DEFAULT, and the
                                        // message carries the success flag.
                                        CreateProjectContract.Effect.Error(
                                            ErrorResult.ErrorAnother(
                                                error = if(result.data.reason.equals("limit")) ErrorAnotherEvent.LIMIT else ErrorAnotherEvent.DEFAULT,
                                                message = "result = ${result.data.success}"
                                            )
                                        )
                                    }
                                }

                                is BaseResult.Error -> setEffect { CreateProjectContract.Effect.Error(result.error) }
                            }
                        }
                        .launchIn(viewModelScope)
                }

                is CreateProjectContract.Event.GetSettingsProject -> {
                    // combine emits nothing until both flows have emitted once; after that, each
                    // new value from either side is paired with the latest value of the other. The
                    // workspace id is read separately for each request.
                    combine(
                        getRemoteBoardsByWorkspaceUseCase(getStorageWorkspaceIdUseCase.execute()),
                        getRemotePortfoliosByWorkspaceUseCase(getStorageWorkspaceIdUseCase.execute())
                    ) { boards, portfolios -> Pair(boards, portfolios) }
                        .onStart {
                            setState { CreateProjectContract.State(true) }
                        }
                        .catch { e ->
                            setState { CreateProjectContract.State(false) }
                            setEffect { CreateProjectContract.Effect.Error(ErrorResult.ErrorAnother(message = e.message.toString())) }
                        }
                        .onEach { result ->
                            setState { CreateProjectContract.State(false) }
                            // Because && short-circuits, a failed boards result stops the
                            // portfolios result from being checked, so at most one Error effect
                            // comes from each pair.
                            if (executeRequest(result.first) && executeRequest(result.second)) {
                                setEffect { CreateProjectContract.Effect.SuccessFinish }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
        }

    }

    /**
     * Returns true only for a Success holding true; any other result sends exactly one Error
     * effect and returns false, so callers get the error reporting as a side effect.
     */
    fun executeRequest(result: BaseResult<Boolean>): Boolean {
        when (result) {
            is BaseResult.Success -> {
                return if (result.data) {
                    // This inner return leaves the method directly, so the outer return only ever
                    // receives false from the else branch.
                    return true
                } else {
                    setEffect {
                        CreateProjectContract.Effect.Error(
                            error = ErrorResult.ErrorAnother(
                                error = ErrorAnotherEvent.DEFAULT,
                                message = "result = ${result.data}"
                            )
                        )
                    }
                    false
                }
            }

            is BaseResult.Error -> {
                // The error from the use case is passed to the screen as it is, without wrapping.
                setEffect { CreateProjectContract.Effect.Error(error = result.error) }
                return false
            }
        }
    }
}
