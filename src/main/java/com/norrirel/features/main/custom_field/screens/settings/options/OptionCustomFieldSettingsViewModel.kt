/*
 * Handles deleting and editing one option of a custom field, turning screen events into use-case
 * calls and reporting the results as effects. A delete request is sent at once, toggles isLoading
 * while it runs, and ends in either an Error or a SuccessDelete effect. Edits are written into a
 * state flow, and a collector started in init sends only the settled value to the update use case.
 */
package com.norrirel.features.main.custom_field.screens.settings.options

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.DeleteOptionCustomFieldUseCase
import com.norrirel.domain.usecase.base.account.UpdateOptionCustomFieldUseCase
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

@HiltViewModel
@OptIn(FlowPreview::class)
class OptionCustomFieldSettingsViewModel @Inject constructor(
    private val deleteOptionCustomFieldUseCase: DeleteOptionCustomFieldUseCase,
    private val updateOptionCustomFieldUseCase: UpdateOptionCustomFieldUseCase
): BaseViewModel<OptionCustomFieldSettingsContract.Event, OptionCustomFieldSettingsContract.State, OptionCustomFieldSettingsContract.Effect>() {
    override fun setInitialState(): OptionCustomFieldSettingsContract.State {
        return OptionCustomFieldSettingsContract.State()
    }

    /**
     * Holds the latest pending edit; it starts as null, which the collector skips, so nothing is
     * sent before the first edit.
     */
    private val updateOptionCustomField = MutableStateFlow<UpdateOptionCustomFieldUseCase.Params?>(null)

    override fun handleEvents(event: OptionCustomFieldSettingsContract.Event) {
        when(event) {
            is OptionCustomFieldSettingsContract.Event.DeleteOptionCustomField -> {
                // Deletes are not debounced, so each delete event starts its own request.
                viewModelScope.launch {
                    executeRequest(
                        request = deleteOptionCustomFieldUseCase(DeleteOptionCustomFieldUseCase.Params.create(
                            workspaceId = event.workspaceId,
                            fieldId = event.fieldId,
                            optionId = event.optionId
                        )),
                        successHandle = { it },
                        setIsLoading = { setState { copy(isLoading = it) } },
                        setError = {
                            setEffect { OptionCustomFieldSettingsContract.Effect.Error(it) }
                        },
                        onSuccess = {
                            setEffect { OptionCustomFieldSettingsContract.Effect.SuccessDelete }
                        }
                    )
                }
            }
            is OptionCustomFieldSettingsContract.Event.UpdateOptionCustomField -> {
                // Each edit overwrites the previous one, so only the last value within a burst is
                // sent, e.g. edits at 0, 400 and 900 ms lead to one call near 1900 ms carrying the
                // 900 ms values.
                updateOptionCustomField.value = UpdateOptionCustomFieldUseCase.Params.create(
                    workspaceId = event.workspaceId,
                    fieldId = event.fieldId,
                    optionId = event.optionId,
                    name = event.name,
                    color = event.color
                )
            }
        }
    }

    init {
        // Sends option updates only after edits have paused for a second
        viewModelScope.launch {
            // collectLatest cancels only its own block, which just launches a request and returns,
            // so a request already running is not cancelled by a newer edit.
            updateOptionCustomField
                .debounce(1000)
                .collectLatest { params ->
                    if(params != null) {
                        updateCustomField(params)
                    }
                }
        }
    }

    private fun updateCustomField(params: UpdateOptionCustomFieldUseCase.Params) {
        viewModelScope.launch {
            // No setIsLoading or onSuccess is passed, so saving an edit shows no loading state and
            // gives no success effect; only failures reach the screen.
            executeRequest(
                request = updateOptionCustomFieldUseCase(params),
                successHandle = { it },
                setError = {
                    setEffect { OptionCustomFieldSettingsContract.Effect.Error(it) }
                }
            )
        }
    }
}
