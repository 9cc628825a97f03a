/*
 * Turns Bookmark and DeleteDocument events into use-case flows, raising isLoading around each call
 * and reporting the outcome through one-shot effects. handleEvents is the single entry point. Each
 * branch builds a flow from its use case, sets isLoading true when collection starts, and sets it
 * false on each emitted result or on a thrown exception. A Success carrying true yields
 * Effect.Success, while a Success carrying false, a BaseResult.Error or an exception each yields
 * Effect.Error. Both branches write the same isLoading flag in the State kept by BaseViewModel.
 */
package com.norrirel.features.main.services.screens.documents.action

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.MoveToTrashKnowledgeBaseUseCase
import com.norrirel.domain.usecase.base.account.ToogleFavoriteArticleUseCase
import com.norrirel.features.main.services.screens.documents.action.ActionDocumentContract.Effect
import com.norrirel.features.main.services.screens.documents.action.ActionDocumentContract.Event
import com.norrirel.features.main.services.screens.documents.action.ActionDocumentContract.State
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ActionDocumentViewModel @Inject constructor(
    private val toogleFavoriteArticleUseCase: ToogleFavoriteArticleUseCase,
    private val moveToTrashKnowledgeBaseUseCase: MoveToTrashKnowledgeBaseUseCase
) : BaseViewModel<Event, State, Effect>() {
    override fun setInitialState(): State = State(false)

    override fun handleEvents(event: Event) {
        // The two branches differ only in which use case they call and with what parameters.
        when (event) {
            is Event.Bookmark -> viewModelScope.launch {
                // The outer launch only builds the flow; launchIn then collects it in its own
                // coroutine in viewModelScope, which ends when the view model is cleared.
                toogleFavoriteArticleUseCase(
                    ToogleFavoriteArticleUseCase.Params.create(
                        documentId = event.documentId,
                        upperId = null,
                        parentId = event.parentId,
                        isFavorite = event.isFavorite
                    )
                )
                    .onStart {
                        setState { copy(isLoading = true) }
                    }
                    .catch {
                        // catch sits before onEach, so it sees exceptions from the use-case flow
                        // but not from the handling below. A null exception message becomes the
                        // text "null" through toString().
                        setState { copy(isLoading = false) }
                        setEffect {
                            Effect.Error(
                                ErrorResult.ErrorAnother(
                                    message = it.message.toString()
                                )
                            )
                        }
                    }
                    .onEach {
                        setState { copy(isLoading = false) }
                        when (it) {
                            is BaseResult.Success -> {
                                val result = it.data
                                // The Boolean payload picks the effect: true gives Effect.Success,
                                // and false gives Effect.Error with the message "result = false".
                                if (
                                    result
                                ) setEffect { Effect.Success }
                                else setEffect {
                                    Effect.Error(
                                        ErrorResult.ErrorAnother(
                                            message = "result = $result"
                                        )
                                    )
                                }
                            }

                            is BaseResult.Error -> setEffect {
                                // Errors returned as values pass their ErrorResult through
                                // unchanged, while thrown exceptions are wrapped in ErrorAnother.
                                Effect.Error(
                                    error = it.error
                                )
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is Event.DeleteDocument -> {
                viewModelScope.launch {
                    // Deletion sends only the document id. The flow is then handled as in the
                    // Bookmark branch, except that the Error case is checked first.
                    moveToTrashKnowledgeBaseUseCase(
                        event.documentId
                    )
                        .onStart {
                            setState { copy(isLoading = true) }
                        }
                        .catch {
                            setState { copy(isLoading = false) }
                            setEffect {
                                Effect.Error(
                                    ErrorResult.ErrorAnother(
                                        message = it.message.toString()
                                    )
                                )
                            }
                        }
                        .onEach {
                            // Loading resets on every emission, before the result is inspected.
                            setState { copy(isLoading = false) }
                            when (it) {
                                is BaseResult.Error -> setEffect {
                                    Effect.Error(
                                        error = it.error
                                    )
                                }

                                is BaseResult.Success -> {
                                    val result = it.data
                                    if (
                                        result
                                    ) setEffect { Effect.Success }
                                    else setEffect {
                                        Effect.Error(
                                            ErrorResult.ErrorAnother(
                                                message = "result = $result"
                                            )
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
