/*
 * Turns share-screen events into use case calls and reports their outcomes as effects, while
 * exposing two settings and the stored workspace id as state flows. Each event runs in its own
 * coroutine launched on viewModelScope, so results of separate events can arrive in any order.
 * State stays Init; the screen learns outcomes only through effects.
 */
package com.norrirel.presentation.main.shareTarget

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.CreateTaskUseCase
import com.norrirel.domain.usecase.base.account.GetIsRegisteredUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ShareViewModel @Inject constructor(
    val createTaskUseCase: CreateTaskUseCase,
    val getIsRegisteredUseCase: GetIsRegisteredUseCase,
    private val getFlowAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase,
    private val getFlowThemeStyleSettingsUseCase: GetFlowThemeStyleSettingsUseCase,
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase
) : BaseViewModel<ShareContract.Event, ShareContract.State, ShareContract.Effect>() {


    override fun setInitialState(): ShareContract.State {
        return ShareContract.State.Init
    }

    override fun handleEvents(event: ShareContract.Event) {
        viewModelScope.launch {
            // CreateTask goes through executeRequest, where successHandle passes the result on
            // unchanged, success emits Success, and failure emits Error carrying the reported
            // error.
            when(event) {
                is ShareContract.Event.CreateTask -> executeRequest(
                    request = createTaskUseCase(CreateTaskUseCase.Params.create(event.workspaceId, event.data)),
                    successHandle = { it },
                    onSuccess = { setEffect { ShareContract.Effect.Success } },
                    setError = { setEffect { ShareContract.Effect.Error(it) } }
                )

                is ShareContract.Event.CheckRegistered -> {
                    // The Boolean from execute goes straight into StatusRegistered, with no
                    // separate error path.
                    val isRegistered = getIsRegisteredUseCase.execute()
                    setEffect {
                        ShareContract.Effect.StatusRegistered(isRegistered)
                    }

                }
            }
        }
    }

    /**
     * Upstream is collected only while subscribed and kept 5000 ms after the last subscriber
     * leaves; readers see 1 until the first emission.
     */
    val accentColor: StateFlow<Int> =
        getFlowAccentColorSettingsUseCase.execute()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = 1
            )

    /**
     * Reads "default" until the settings flow emits.
     */
    val themeStyle: StateFlow<String> =
        getFlowThemeStyleSettingsUseCase.execute()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = "default"
            )

    /**
     * Holds -1L until the stored id is first emitted, so a reader before then gets -1L.
     */
    val workspaceId: StateFlow<Long> =
        getFlowStorageWorkspaceIdUseCase.execute()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = -1L
            )
}
