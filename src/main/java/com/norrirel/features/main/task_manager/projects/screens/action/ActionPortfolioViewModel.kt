/*
 * Drives a screen that lists portfolios for the stored workspace and deletes portfolios or
 * projects. Each event launches a coroutine that builds a use-case flow, sets isLoading when
 * collection starts and clears it on each emission or on an upstream exception. Results become
 * either a Success effect or an Error effect carrying an ErrorResult. A successful delete does not
 * change state directly; it sends GetRemotePortfolios through setEvent so the list is fetched
 * again. The two delete paths share their loading and error handling through convertEach, while
 * the fetch path inlines the same steps.
 */
package com.norrirel.features.main.task_manager.projects.screens.action

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.DeletePortfolioUseCase
import com.norrirel.domain.usecase.base.account.DeleteProjectUseCase
import com.norrirel.domain.usecase.base.account.GetRemotePortfoliosByWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ActionPortfolioViewModel @Inject constructor(
    private val deleteProjectUseCase: DeleteProjectUseCase,
    private val deletePortfolioUseCase: DeletePortfolioUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,
    private val getRemotePortfoliosByWorkspaceUseCase: GetRemotePortfoliosByWorkspaceUseCase
) : BaseViewModel<ActionPortfolioContract.Event, ActionPortfolioContract.State, ActionPortfolioContract.Effect>() {

    /**
     * Loading starts false, so the flag only becomes true once one of the flows below begins
     * collecting.
     */
    override fun setInitialState(): ActionPortfolioContract.State = ActionPortfolioContract.State(isLoading = false)

    override fun handleEvents(event: ActionPortfolioContract.Event) {
        when (event) {
            is ActionPortfolioContract.Event.GetRemotePortfolios -> {
                // The outer launch only assembles the flow; launchIn starts a separate collection
                // in viewModelScope, so each handled event starts its own independent collection.
                viewModelScope.launch {
                    // The workspace id is read when the event is handled and handed to the use
                    // case as its argument.
                    getRemotePortfoliosByWorkspaceUseCase.invoke(getStorageWorkspaceIdUseCase.execute())
                        .onStart {
                            setState { copy(isLoading = true) }
                        }
                        .catch { throwable ->
                            setState { copy(isLoading = false) }
                            // catch sits before onEach, so it handles only exceptions from the
                            // use-case flow, not ones thrown in the later onEach; a null message
                            // becomes the text "null" through toString.
                            setEffect { ActionPortfolioContract.Effect.Error(ErrorResult.ErrorAnother(message = throwable.message.toString())) }
                        }
                        .onEach { result ->
                            setState { copy(isLoading = false) }

                            when (result) {
                                is BaseResult.Success -> {
                                    val data = result.data
                                    // Only data equal to true counts as success; anything else
                                    // falls to the else branch, e.g. false gives the message
                                    // "result = false" and null gives "result = null".
                                    if (data == true)
                                        setEffect { ActionPortfolioContract.Effect.Success }
                                    else
                                        setEffect {
                                            ActionPortfolioContract.Effect.Error(
                                                ErrorResult.ErrorAnother(
                                                    message = "result = $data"
                                                )
                                            )
                                        }
                                }

                                is BaseResult.Error -> {
                                    // The use case's own ErrorResult is forwarded unchanged.
                                    setEffect { ActionPortfolioContract.Effect.Error(result.error) }
                                }
                            }
                        }.launchIn(viewModelScope)
                }
            }

            is ActionPortfolioContract.Event.DeletePortfolio -> {
                viewModelScope.launch {
                    deletePortfolioUseCase.invoke(event.id)
                        .onStart {
                            setState { copy(isLoading = true) }
                        }
                        .catch { throwable ->
                            setState { copy(isLoading = false) }
                            setEffect { ActionPortfolioContract.Effect.Error(ErrorResult.ErrorAnother(message = throwable.message.toString())) }
                        }
                        .convertEach { result ->
                            if (result)
                                // A successful delete reloads the list, and that flow sets
                                // isLoading back to true in its own onStart.
                                setEvent(ActionPortfolioContract.Event.GetRemotePortfolios)
                            else
                                setEffect {
                                    // Reached when the use case reports false, producing the
                                    // message "result = false".
                                    ActionPortfolioContract.Effect.Error(
                                        ErrorResult.ErrorAnother(
                                            message = "result = $result"
                                        )
                                    )
                                }
                        }.launchIn(viewModelScope)
                }
            }

            is ActionPortfolioContract.Event.DeleteProject -> {
                viewModelScope.launch {
                    // Same pipeline as the portfolio delete, differing only in the use case called
                    // with event.id.
                    deleteProjectUseCase.invoke(event.id)
                        .onStart {
                            setState { copy(isLoading = true) }
                        }
                        .catch { throwable ->
                            setState { copy(isLoading = false) }
                            setEffect { ActionPortfolioContract.Effect.Error(ErrorResult.ErrorAnother(message = throwable.message.toString())) }
                        }
                        .convertEach { result ->
                            if (result)
                                setEvent(ActionPortfolioContract.Event.GetRemotePortfolios)
                            else
                                setEffect {
                                    ActionPortfolioContract.Effect.Error(
                                        ErrorResult.ErrorAnother(
                                            message = "result = $result"
                                        )
                                    )
                                }
                        }.launchIn(viewModelScope)
                }
            }
        }
    }


    // Clears the loading flag for each result, passes successful data to onResult and turns errors into an Error effect.
    fun <T> Flow<BaseResult<T>>.convertEach(onResult: (data: T) -> Unit): Flow<BaseResult<T>> {
        // onEach returns the flow without collecting it, so the caller still has to start it, as
        // launchIn does above; isLoading is cleared before branching, so any Error effect is set
        // after the flag drops.
        return this.onEach { result ->
            setState { copy(isLoading = false) }

            when (result) {
                is BaseResult.Success -> {
                    val data = result.data
                    // onResult runs only for Success, receiving the unwrapped data.
                    onResult.invoke(data)
                }

                is BaseResult.Error -> {
                    setEffect { ActionPortfolioContract.Effect.Error(result.error) }
                }
            }
        }
    }
}
