/*
 * Turns each RevokeMember event into a call to the revoke use case and reports the outcome through
 * State and Effect updates. onStart sets isLoading to true before collection begins, and both the
 * catch path and the onEach path clear it before they emit an effect. Only a BaseResult.Success
 * whose data is true yields Success; everything else yields Error.
 */
package com.norrirel.features.main.services.screens.members.action

import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.teamWorkspace.RevokeUserFromWorkspaceUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ActionMemberViewModel @Inject constructor(
    private val revokeUserFromWorkspaceUseCase: RevokeUserFromWorkspaceUseCase
) : BaseViewModel<ActionMemberContract.Event, ActionMemberContract.State, ActionMemberContract.Effect>() {
    override fun setInitialState() = ActionMemberContract.State(isLoading = false)

    override fun handleEvents(event: ActionMemberContract.Event) {
        when (event) {
            is ActionMemberContract.Event.RevokeMember -> {
                // launchIn starts a separate collecting job in viewModelScope, so this outer
                // coroutine only builds the flow and returns, and repeated events run their
                // revokes in parallel.
                viewModelScope.launch {
                    revokeUserFromWorkspaceUseCase.invoke(event.memberId)
                        .onStart {
                            // copy(true) sets isLoading by position, since it is State's only
                            // property.
                            setState { copy(true) }
                        }
                        .catch { e ->
                            setState { copy(false) }
                            // e.message may be null, and toString() then gives the text "null".
                            setEffect { ActionMemberContract.Effect.Error(ErrorResult.ErrorAnother(message = e.message.toString())) }
                        }
                        .onEach { result ->
                            setState { copy(false) }
                            when (result) {
                                is BaseResult.Success -> {
                                    // A Success carrying false still counts as a failure, with the
                                    // data value put into the message.
                                    if (result.data) {
                                        setEffect { ActionMemberContract.Effect.Success }
                                    } else {
                                        setEffect { ActionMemberContract.Effect.Error(ErrorResult.ErrorAnother(message = "result = ${result.data}")) }
                                    }
                                }

                                is BaseResult.Error -> {
                                    setEffect { ActionMemberContract.Effect.Error(result.error) }
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
        }
    }
}
