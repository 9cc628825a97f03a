/*
 * View model for the main screen. It exposes stored settings as hot StateFlows and reloads
 * workspace-scoped remote data whenever the stored workspace id changes. MainContract events are
 * turned into remote requests through BaseViewModel's executeRequest, or into writes to storage
 * followed by a one-shot effect sent with setEffect.
 */
package com.norrirel.presentation.main.view

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum
import com.norrirel.domain.usecase.base.account.GetAvatarsUseCase
import com.norrirel.domain.usecase.base.account.GetFlowLanguageUserUseCase
import com.norrirel.domain.usecase.base.account.GetRemoteAllCustomFieldsUseCase
import com.norrirel.domain.usecase.base.account.GetRemoteBoardsByWorkspaceUseCase
import com.norrirel.domain.usecase.base.account.GetRemoteProjectsByWorkspaceUseCase
import com.norrirel.domain.usecase.base.account.ProjectDataParams
import com.norrirel.domain.usecase.base.account.SendFirebaseTokenUseCase
import com.norrirel.domain.usecase.base.account.SetStorageRepresentationTypeUseCase
import com.norrirel.domain.usecase.base.account.SetupCurrentProjectUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetStorageTypeServiceSettingsUseCase
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteTeamByWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.SetupWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.currencies.GetRemoteCurrenciesCrmUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies every use case through the constructor; each one reads or writes either stored
 * settings or remote data.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val getFlowLanguageUserUseCase: GetFlowLanguageUserUseCase,
    private val getFlowAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase,
    private val getFlowThemeStyleSettingsUseCase: GetFlowThemeStyleSettingsUseCase,
    private val sendFirebaseTokenUseCase: SendFirebaseTokenUseCase,
    val getRemoteTeamByWorkspaceUseCase: GetRemoteTeamByWorkspaceUseCase,
    val getRemoteProjectsByWorkspaceUseCase: GetRemoteProjectsByWorkspaceUseCase,
    val getRemoteBoardsByWorkspaceUseCase: GetRemoteBoardsByWorkspaceUseCase,
    private val getTypeServiceSettingsUseCase: GetStorageTypeServiceSettingsUseCase,
    private val getAvatarsUseCase: GetAvatarsUseCase,
    val getCurrenciesCrmUseCase: GetRemoteCurrenciesCrmUseCase,
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    val getRemoteAllCustomFieldsUseCase: GetRemoteAllCustomFieldsUseCase,
    private val setupWorkspaceIdUseCase: SetupWorkspaceIdUseCase,
    private val setupCurrentProjectUseCase: SetupCurrentProjectUseCase,
    private val setStorageTypeServiceSettingsUseCase: SetStorageTypeServiceSettingsUseCase,
    private val setStorageRepresentationTypeUseCase: SetStorageRepresentationTypeUseCase
) : BaseViewModel<MainContract.Event, MainContract.State, MainContract.Effect>() {

    /**
     * Stays null until the storage flow first emits. The collector started in init counts as a
     * subscriber, so WhileSubscribed(5000) keeps this upstream active for as long as that
     * collector runs.
     */
    val workspaceId: StateFlow<Long?> = getFlowStorageWorkspaceIdUseCase.execute().stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    /**
     * Holds 1 until the stored accent colour arrives. After the last collector leaves, the
     * upstream stops 5 seconds later.
     */
    val accentColor = getFlowAccentColorSettingsUseCase.execute().stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = 1
    )

    val language = getFlowLanguageUserUseCase.execute().stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    /**
     * Holds "default" until the stored theme style is read.
     */
    val themeStyle = getFlowThemeStyleSettingsUseCase.execute().stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = "default"
    )

    init {
        // Reload workspace-scoped data whenever the stored workspace changes
        viewModelScope.launch {
            // collectLatest cancels the block for the previous id when a new id arrives, so
            // suspended work for an old workspace does not finish after a switch.
            workspaceId.collectLatest {
                // The initial null is skipped, so nothing is requested until a real workspace id
                // is stored.
                if (it != null) {
                    // combine emits only after all five flows have produced at least one value,
                    // and emits again whenever any of them does. The lambda keeps only projects,
                    // so the team, boards, currencies and custom fields results are dropped at
                    // this point. Currencies are requested with Unit rather than the workspace id.
                    executeRequest(
                        request = combine(
                            getRemoteTeamByWorkspaceUseCase.invoke(it),
                            getRemoteProjectsByWorkspaceUseCase.invoke(it),
                            getRemoteBoardsByWorkspaceUseCase.invoke(it),
                            getCurrenciesCrmUseCase.invoke(Unit),
                            getRemoteAllCustomFieldsUseCase.invoke(it),
                        ) { team, projects, boards, currencies, customFields -> projects },
                        successHandle = { it },
                    )
                }
            }
        }
    }

    /**
     * The screen starts in Init before any event is handled.
     */
    override fun setInitialState(): MainContract.State = MainContract.State.Init

    override fun handleEvents(event: MainContract.Event) {
        // Events without a branch here are ignored.
        when (event) {
            is MainContract.Event.LoadDataSource -> {
                // The avatars result is handed to executeRequest unchanged.
                viewModelScope.launch {
                    executeRequest(
                        request = getAvatarsUseCase.invoke(Unit),
                        successHandle = { it },
                    )
                }
            }

            is MainContract.Event.SendFirebaseToken -> {
                viewModelScope.launch {
                    // launchIn starts the collection in viewModelScope. The empty catch stops a
                    // failure from reaching the scope, and emitted values are not used.
                    sendFirebaseTokenUseCase.execute(event.token)
                        .catch {
                        }.onEach {
                        }.launchIn(viewModelScope)
                }
            }

            is MainContract.Event.SetupTypeService -> {
                viewModelScope.launch {
                    // The stored service type is read once per event and forwarded to the view as
                    // an effect.
                    val typeService = getTypeServiceSettingsUseCase.execute()
                    setEffect { MainContract.Effect.SetupTypeService(typeService) }
                }
            }

            is MainContract.Event.GoToTaskManager -> {
                // The storage writes run in order and the navigation effect is sent last, so the
                // task manager opens with the workspace, a default ProjectDataParams project, the
                // taskManager service and the week representation already stored. If the storage
                // flow emits the new workspace id, the collector in init also reloads the remote
                // data for that workspace.
                viewModelScope.launch {
                    setupWorkspaceIdUseCase.execute(event.workspaceId)
                    setupCurrentProjectUseCase.execute(ProjectDataParams())
                    setStorageTypeServiceSettingsUseCase.execute(ServiceTypeEnum.taskManager)
                    setStorageRepresentationTypeUseCase.execute(TaskManagerTypeRepresentationEnum.week)
                    setEffect { MainContract.Effect.GoToTaskManager(event.taskId, event.workspaceId) }
                }

            }

            else -> Unit
        }
    }
}
