/*
 * Backs the services screen: five read-only StateFlows expose the workspace logo and name, the
 * stored service type, and the user's name and avatar, each collected from a use-case flow while
 * observed. Screen actions reach handleEvents, which launches one coroutine per event, either to
 * check the workspace count or to store a chosen service type.
 */
package com.norrirel.features.main.services.screens.main

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.GetFlowAvatarUserUseCase
import com.norrirel.domain.usecase.base.account.GetFlowNameUserUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowStorageTypeServiceSettingsUseCase
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetCountWorkspacesUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageLogoWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageNameWorkspaceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
internal class ServicesViewModel @Inject constructor(
    private val getFlowStorageLogoWorkspaceUseCase: GetFlowStorageLogoWorkspaceUseCase,
    private val getFlowStorageNameWorkspaceUseCase: GetFlowStorageNameWorkspaceUseCase,
    private val getFlowStorageTypeServiceSettingsUseCase: GetFlowStorageTypeServiceSettingsUseCase,
    private val getFlowNameUserUseCase: GetFlowNameUserUseCase,
    private val getFlowAvatarUserUseCase: GetFlowAvatarUserUseCase,
    private val setTypeServiceSettingsUseCase: SetStorageTypeServiceSettingsUseCase,
    private val getCountWorkspacesUseCase: GetCountWorkspacesUseCase,
) : BaseViewModel<ServicesContract.Event, ServicesContract.State, ServicesContract.Effect>() {

    /**
     * State is a singleton with no data, so it never changes and all displayed values come from
     * the flows below.
     */
    override fun setInitialState() = ServicesContract.State

    /**
     * WhileSubscribed(5000) keeps the upstream collection alive for 5 seconds after the last
     * collector leaves, so resubscribing within that window reuses it; null is exposed until the
     * first emission.
     */
    val avatarWorkspace = getFlowStorageLogoWorkspaceUseCase
        .execute()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    /**
     * An empty string stands in for the name until the stored value arrives; the remaining flows
     * use the same sharing policy.
     */
    val nameWorkspace = getFlowStorageNameWorkspaceUseCase
        .execute()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    val serviceType = getFlowStorageTypeServiceSettingsUseCase
        .execute()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    val nameUser = getFlowNameUserUseCase
        .execute()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    val avatarUser = getFlowAvatarUserUseCase
        .execute()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    override fun handleEvents(event: ServicesContract.Event) {
        when (event) {
            is ServicesContract.Event.CheckCountWorkspace -> {
                // The suspend count query runs in its own coroutine, so handling returns at once;
                // each CheckCountWorkspace event starts a separate check, so repeated events can
                // emit the effect more than once.
                viewModelScope.launch {
                    val count = getCountWorkspacesUseCase.execute()
                    // No workspace yet: ask the screen to start creating the first one
                    if (count < 1) {
                        setEffect { ServicesContract.Effect.CreateFirstWorkspace }
                    }
                }
            }

            is ServicesContract.Event.SetupServiceType -> {
                // The choice is only written through the use case; nothing here sets state or an
                // effect.
                viewModelScope.launch {
                    setTypeServiceSettingsUseCase.execute(
                        event.serviceType,
                    )
                }
            }
        }
    }
}
