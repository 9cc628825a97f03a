/*
 * Backs the widget configuration screen by exposing the widget id, time zone, registration status
 * and theme style as state flows, and by answering the default-workspace event with a one-off
 * effect. The widget id comes from the saved-state entry "appWidgetId" through a LiveData observer
 * that is added in init and removed in onCleared. Each event runs in its own coroutine on
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.norrirel.widget.config.main.content

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.GetFlowIsRegisteredUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetDefaultWorkspaceUseCase
import com.norrirel.features.choose.workspace.model.ChooseWorkspaceShortDataModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class WidgetSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getDefaultWorkspaceUseCase: GetDefaultWorkspaceUseCase,
    private val getFlowStorageTimeZoneSettingsUseCase: GetFlowTimeZoneSettingsUseCase,
    private val getFlowThemeStyleSettingsUseCase: GetFlowThemeStyleSettingsUseCase,
    private val getFlowIsRegisteredUseCase: GetFlowIsRegisteredUseCase
) : BaseViewModel<WidgetSettingsContract.Event, WidgetSettingsContract.State, WidgetSettingsContract.Effect>() {
    /**
     * Null until the saved-state entry "appWidgetId" holds a value, then follows each change.
     */
    val appWidgetId: MutableStateFlow<Int?> = MutableStateFlow(null)
    /**
     * Starts the settings flow on the first subscriber and keeps it running 5 seconds after the
     * last one leaves, so a brief resubscribe does not restart it; until the first emission it
     * reports the device default zone id.
     */
    val timeZone = getFlowStorageTimeZoneSettingsUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = TimeZone.getDefault().id
        )
    /**
     * Null only until the flow first emits.
     */
    val isRegistered = getFlowIsRegisteredUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )
    val themeStyle = getFlowThemeStyleSettingsUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = "default"
        )

    override fun setInitialState(): WidgetSettingsContract.State {
        return WidgetSettingsContract.State
    }

    private val appWidgetIdLiveData = savedStateHandle.getLiveData<Int>("appWidgetId")
    /**
     * Kept in a field so the same instance can be removed in onCleared.
     */
    private val appWidgetIdObserver = Observer<Int> { appWidgetId.value = it }

    init {
        // observeForever has no lifecycle owner, so the observer stays registered until it is
        // removed explicitly.
        appWidgetIdLiveData.observeForever(appWidgetIdObserver)
    }

    override fun onCleared() {
        // Without this the LiveData would keep a reference to the observer, and through it to this
        // view model, after clearing.
        appWidgetIdLiveData.removeObserver(appWidgetIdObserver)
        super.onCleared()
    }

    override fun handleEvents(event: WidgetSettingsContract.Event) {
        viewModelScope.launch {
            when (event) {
                is WidgetSettingsContract.Event.GetDefaultWorkspaceId -> {
                    getDefaultWorkspaceUseCase.execute()
                        .catch { }
                        .collect {
                            setEffect {
                                // A null workspace still yields an effect; for example, null gives
                                // id -1, an empty name and logo, and a null color.
                                WidgetSettingsContract.Effect.SetWorkspaceId(
                                    workspace = ChooseWorkspaceShortDataModel(
                                        id = it?.id ?: -1,
                                        name = it?.name ?: "",
                                        color = it?.avatar?.color?.backgroundHex,
                                        logo = it?.avatar?.images?.medium ?: ""
                                    )
                                )
                            }
                        }
                }
            }
        }
    }
}
