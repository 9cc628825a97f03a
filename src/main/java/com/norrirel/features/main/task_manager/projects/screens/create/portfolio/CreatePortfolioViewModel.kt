/*
 * Runs the create-portfolio screen. handleEvents turns each event into a use-case flow that is
 * collected in viewModelScope. Creating a portfolio shows a loading state, and a Success(true)
 * result sends a second event. That event loads boards and portfolios for the stored workspace at
 * the same time. The finish effect is sent only when both of those also return Success(true). Any
 * thrown exception, Error result or Success(false) instead sends an error effect and clears the
 * loading flag.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.portfolio

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorAnotherEvent
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.CreatePortfolioUseCase
import com.norrirel.domain.usecase.base.account.GetRemoteBoardsByWorkspaceUseCase
import com.norrirel.domain.usecase.base.account.GetRemotePortfoliosByWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class CreatePortfolioViewModel @Inject constructor(
    private val createPortfolioUseCase: CreatePortfolioUseCase,
    private val getRemoteBoardsByWorkspaceUseCase: GetRemoteBoardsByWorkspaceUseCase,
    private val getRemotePortfoliosByWorkspaceUseCase: GetRemotePortfoliosByWorkspaceUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase
) : BaseViewModel<CreatePortfolioContract.Event, CreatePortfolioContract.State, CreatePortfolioContract.Effect>() {
    /**
     * The screen opens with the loading flag off.
     */
    override fun setInitialState(): CreatePortfolioContract.State = CreatePortfolioContract.State(false)

    override fun handleEvents(event: CreatePortfolioContract.Event) {
        // Each event gets its own coroutine, but the flows inside are started with launchIn on
        // viewModelScope. They keep collecting after this launch block ends, until the ViewModel
        // is cleared.
        viewModelScope.launch {
            when (event) {
                is CreatePortfolioContract.Event.CreatePortfolio -> {
                    // onStart sets loading before the use case's flow produces anything, so the
                    // spinner shows for the whole request.
                    createPortfolioUseCase.invoke(
                        CreatePortfolioUseCase.Params.create(
                            portfolioId = event.portfolioId,
                            title = event.name
                        )
                    ).onStart { setState { CreatePortfolioContract.State(true) } }
                        .catch {
                            // catch only sees exceptions thrown upstream, not BaseResult.Error
                            // values. Loading is reset here so the spinner does not stay on after
                            // a crash in the flow.
                            setState { CreatePortfolioContract.State(false) }
                            setEffect {
                                CreatePortfolioContract.Effect.Error(
                                    ErrorResult.ErrorAnother(
                                        message = it.message.toString()
                                    )
                                )
                            }
                        }
                        .onEach {
                            // Loading is cleared on every emitted result, before deciding whether
                            // it succeeded.
                            setState { CreatePortfolioContract.State(false) }

                            // On success, reload the boards and portfolios before finishing
                            when (it) {
                                is BaseResult.Success -> {
                                    // A Success that carries false is still treated as a failure
                                    // and reported with the message "result = false".
                                    if (it.data) {
                                        // The reload goes through setEvent instead of a direct
                                        // call, so it comes back into handleEvents as its own
                                        // GetSettingsPortfolio event.
                                        setEvent(CreatePortfolioContract.Event.GetSettingsPortfolio)
                                    } else {
                                        setEffect {
                                            CreatePortfolioContract.Effect.Error(
                                                ErrorResult.ErrorAnother(
                                                    message = "result = ${it.data}"
                                                )
                                            )
                                        }
                                    }
                                }

                                is BaseResult.Error -> {
                                    // The domain error is passed to the screen unchanged.
                                    setEffect {
                                        CreatePortfolioContract.Effect.Error(it.error)
                                    }
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }

                CreatePortfolioContract.Event.GetSettingsPortfolio -> {
                    // combine waits until both flows have emitted once, then emits the latest pair
                    // each time either one emits. Every emission runs the check below again. The
                    // workspace id is read separately for each use case.
                    combine(
                        getRemoteBoardsByWorkspaceUseCase.invoke(
                            getStorageWorkspaceIdUseCase.execute()
                        ),
                        getRemotePortfoliosByWorkspaceUseCase.invoke(
                            getStorageWorkspaceIdUseCase.execute()
                        )
                    ) { boards, portfolios -> boards to portfolios }.onStart {
                        setState { CreatePortfolioContract.State(true) }
                    }
                        .catch {
                            setState { CreatePortfolioContract.State(false) }
                            setEffect {
                                CreatePortfolioContract.Effect.Error(
                                    ErrorResult.ErrorAnother(
                                        message = it.message.toString()
                                    )
                                )
                            }
                        }.onEach {
                            setState { CreatePortfolioContract.State(false) }

                            // && stops early, so if boards fail, convert is never called for
                            // portfolios and only one error effect is sent. For example, boards
                            // Success(true) with portfolios Error(e) gives one Error(e) effect and
                            // no finish.
                            if (convert(it.first) && convert(it.second)) setEffect {
                                CreatePortfolioContract.Effect.SuccessFinish
                            }
                        }.launchIn(viewModelScope)
                }
            }
        }
    }

    /**
     * Turns a result into a Boolean and, as a side effect, sends an error effect when it fails.
     * Calling it only to check a result will still send that effect.
     */
    fun convert(result: BaseResult<Boolean>): Boolean {
        when (result) {
            is BaseResult.Success -> {
                if (result.data) return true

                // This path sets ErrorAnotherEvent.DEFAULT explicitly, while the create path
                // relies on the ErrorAnother defaults.
                setEffect {
                    CreatePortfolioContract.Effect.Error(
                        ErrorResult.ErrorAnother(
                            error = ErrorAnotherEvent.DEFAULT,
                            message = "result = ${result.data}"
                        )
                    )
                }
            }

            is BaseResult.Error -> {
                setEffect {
                    CreatePortfolioContract.Effect.Error(result.error)
                }
            }
        }
        // Both Error and Success(false) end up here.
        return false
    }
}
