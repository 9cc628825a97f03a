/*
 * Turns a status-rename event into a call to the status update use case, adding the stored funnel
 * and workspace ids, and reports the outcome as an effect. The returned flow drives the loading
 * flag: it is set when collection starts and cleared on each emission or on a thrown error.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.settings

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.funnel.GetStorageFunnelIdUseCase
import com.norrirel.domain.usecase.crm.statuses.UpdateStatusCrmUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsStatusesViewModel @Inject constructor(
    private val updateStatusCrmUseCase: UpdateStatusCrmUseCase,
    private val getStorageFunnelIdUseCase: GetStorageFunnelIdUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase
) : BaseViewModel<SettingsStatusesContract.Event, SettingsStatusesContract.State, SettingsStatusesContract.Effect>() {
    /**
     * Overrides the contract default so nothing shows as loading before the first event.
     */
    override fun setInitialState(): SettingsStatusesContract.State = SettingsStatusesContract.State(false)

    override fun handleEvents(event: SettingsStatusesContract.Event) {
        // The outer coroutine only builds the flow and hands it to launchIn, so collection runs in
        // its own coroutine on viewModelScope.
        viewModelScope.launch {
            when (event) {
                is SettingsStatusesContract.Event.ChangeNameStatus -> {
                    // A null funnel id becomes an empty string, and the workspace id is converted
                    // to Long. Both reads run before the flow exists, so an exception from them
                    // bypasses the catch below.
                    updateStatusCrmUseCase(
                        UpdateStatusCrmUseCase.Params.create(event.statusId, event.name, getStorageFunnelIdUseCase.execute().orEmpty(), getStorageWorkspaceIdUseCase.execute().toLong())
                    )
                        .onStart { setState { copy(isLoading = true) } }
                        .catch { error ->
                            setState { copy(isLoading = false) }

                            // catch handles only failures upstream of it, so an exception thrown
                            // inside the onEach below does not become this effect.
                            setEffect {
                                SettingsStatusesContract.Effect.Error(
                                    error = ErrorResult.ErrorAnother(message = error.message.toString())
                                )
                            }
                        }
                        .onEach { result ->
                            setState { copy(isLoading = false) }

                            when (result) {
                                is BaseResult.Success -> {
                                    // A success carrying false is still reported as an error, with
                                    // the message "result = false"; a BaseResult.Error passes its
                                    // own error straight into the effect.
                                    if (result.data) {
                                        setEffect {
                                            SettingsStatusesContract.Effect.SuccessFinish
                                        }
                                    } else {
                                        setEffect {
                                            SettingsStatusesContract.Effect.Error(
                                                error = ErrorResult.ErrorAnother(message = "result = ${result.data}")
                                            )
                                        }
                                    }
                                }
                                is BaseResult.Error -> setEffect { SettingsStatusesContract.Effect.Error(error = result.error) }
                            }
                        }.launchIn(viewModelScope)
                }
            }
        }
    }
}
