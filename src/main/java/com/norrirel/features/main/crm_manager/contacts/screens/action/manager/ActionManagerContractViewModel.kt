/*
 * Handles a request to delete a contact by its id and reports the outcome through a loading flag
 * and a one-off effect. The delete use case returns a flow, which is collected in viewModelScope.
 * When collection starts, the loading flag is set to true. It is set back to false when a result
 * arrives or when an exception is caught. Each result is then turned into either SuccessDelete or
 * Error.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.action.manager

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.crm.contacts.DeleteContactCrmUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ActionManagerContractViewModel @Inject constructor(
    private val deleteContactCrmUseCase: DeleteContactCrmUseCase
): BaseViewModel<ActionManagerContactContract.Event, ActionManagerContactContract.State, ActionManagerContactContract.Effect>() {
    /**
     * Starts at false, not at the contract's default of true, so nothing shows as loading until a
     * delete begins.
     */
    override fun setInitialState(): ActionManagerContactContract.State {
        return ActionManagerContactContract.State(
            isLoading = false
        )
    }

    override fun handleEvents(event: ActionManagerContactContract.Event) {
        when (event) {
            is ActionManagerContactContract.Event.DeleteContact -> {
                viewModelScope.launch {
                    deleteContactCrmUseCase.invoke(parameters = event.id)
                        .onStart {
                            setState { copy(isLoading = true) }
                        }
                        .catch { e ->
                            setState { copy(isLoading = false) }
                            // An exception that has no message produces the text "null" here,
                            // because a null String? is turned into a string.
                            setEffect { ActionManagerContactContract.Effect.Error(error = ErrorResult.ErrorAnother(message = e.message.toString())) }
                        }
                        .onEach { result ->
                            setState { copy(isLoading = false) }
                            when (result) {
                                is BaseResult.Success -> {
                                    // The use case reports success as a Boolean, so a Success that
                                    // carries false is still treated as a failed delete.
                                    if (result.data) {
                                        setEffect { ActionManagerContactContract.Effect.SuccessDelete }
                                    } else {
                                        // For example, a data value of false gives the message
                                        // "result = false".
                                        setEffect { ActionManagerContactContract.Effect.Error(error = ErrorResult.ErrorAnother(message = "result = ${result.data}")) }
                                    }
                                }

                                is BaseResult.Error -> {
                                    // The error from the domain result is passed on unchanged,
                                    // unlike the wrapped exception text above.
                                    setEffect { ActionManagerContactContract.Effect.Error(error = result.error) }
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
        }
    }
}
