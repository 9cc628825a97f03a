/*
 * Turns a create-workspace event into a use-case call and reports the outcome to the screen.
 * executeRequest collects the use case's flow in viewModelScope, setting isLoading true on start
 * and false on every result or failure, and emits Effect.Success or Effect.Error.
 */
package com.norrirel.features.main.create_first_workspace.ui

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.workspaceManager.CreateWorkspaceUseCase
import com.norrirel.features.main.create_first_workspace.ui.CreateFirstWorkspaceContract.Effect
import com.norrirel.features.main.create_first_workspace.ui.CreateFirstWorkspaceContract.Event
import com.norrirel.features.main.create_first_workspace.ui.CreateFirstWorkspaceContract.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class CreateFirstWorkspaceViewModel @Inject constructor(
    private val createWorkspaceUseCase: CreateWorkspaceUseCase
) : BaseViewModel<Event, State, Effect>() {

    override fun setInitialState(): State = State(false)

    override fun handleEvents(event: Event) {
        when (event) {
        is Event.CreateWorksapce -> {
            // The returned Job is not stored, so every event starts its own collection, which is
            // cancelled only when viewModelScope is cleared.
            createWorkspaceUseCase(CreateWorkspaceUseCase.Params.create(event.name, null))
                .executeRequest(onSuccessListener = { setEffect { Effect.Success } })
        }
        }
    }


    /**
     * catch sits before onEach, so it handles only exceptions thrown upstream, by the use-case
     * flow or onStart; a null exception message becomes the text "null".
     */
    private fun Flow<BaseResult<Boolean>>.executeRequest(onSuccessListener: () -> Unit): Job =
        this
            .onStart { setState { copy(isLoading = true) } }
            .catch {
                setState { copy(isLoading = false) }
                setEffect { Effect.Error(ErrorResult.ErrorAnother(message = it.message.toString())) }
            }
            .onEach {
                setState { copy(isLoading = false) }
                when (it) {
                    is BaseResult.Success -> {
                        // A Success carrying false is reported as an error whose message reads
                        // "result = false".
                        if (it.data) onSuccessListener()
                        else setEffect { Effect.Error(ErrorResult.ErrorAnother(message = "result = ${it.data}")) }
                    }

                    is BaseResult.Error -> setEffect { Effect.Error(it.error) }
                }
            }.launchIn(viewModelScope)
}
