/*
 * Turns a delete event into a call to the deal-deletion use case, launched in viewModelScope so it
 * is cancelled along with the view model. Loading changes are mirrored into State, while failure
 * and success surface as one-shot effects rather than as state.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.bottomSheet.action

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.DeleteDealUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ActionDealSettingsViewModel @Inject constructor(
    private val deleteDealUseCase: DeleteDealUseCase,
) : BaseViewModel<ActionDealSettingsContract.Event, ActionDealSettingsContract.State, ActionDealSettingsContract.Effect>() {
    override fun setInitialState(): ActionDealSettingsContract.State {
        // Starts as not loading; isLoading is only changed through the request's setIsLoading
        // callback.
        return ActionDealSettingsContract.State(isLoading = false)
    }

    override fun handleEvents(event: ActionDealSettingsContract.Event) {
        when (event) {
            is ActionDealSettingsContract.Event.DeleteTask -> {
                viewModelScope.launch {
                    // The id and workspace id go unchanged into the use case params; successHandle
                    // passes the result through, and onSuccess ignores it, emitting only
                    // SuccessDelete.
                    executeRequest(deleteDealUseCase(DeleteDealUseCase.Params.create(event.id, event.workspaceId)),
                        successHandle = { it },
                        setError = {
                            setEffect { ActionDealSettingsContract.Effect.Error(it) }
                        },
                        setIsLoading = {
                            setState { copy(isLoading = it) }
                        },
                        onSuccess = {
                            setEffect { ActionDealSettingsContract.Effect.SuccessDelete }
                        }
                    )
                }
            }
        }
    }
}
