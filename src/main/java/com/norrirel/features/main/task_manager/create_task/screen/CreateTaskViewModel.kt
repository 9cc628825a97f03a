/*
 * Exposes the create-task screen's display settings, the workspace tariff and the workspace's
 * project count as StateFlows, and turns screen events into state and effects. Each settings flow
 * runs upstream only while collected, plus five seconds after the last collector leaves, and keeps
 * its last value between runs. The project count depends on an Init event setting the workspace id
 * first. A CreateTask event runs the create use case in viewModelScope and feeds its loading,
 * error and success outcomes back through setState and setEffect.
 */
package com.norrirel.features.main.task_manager.create_task.screen

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.workspace.TariffType
import com.norrirel.domain.usecase.base.account.CreateTaskUseCase
import com.norrirel.domain.usecase.base.account.GetFlowCountProjectsByWorkspaceUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsStartWeekSundaySettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageTariffIdWorkspaceUseCase
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class CreateTaskViewModel @Inject constructor(
    private val createTaskUseCase: CreateTaskUseCase,
    private val getFlowStorageTimeZoneSettingsUseCase: GetFlowTimeZoneSettingsUseCase,
    private val getFlowStorageTariffIdWorkspaceUseCase: GetFlowStorageTariffIdWorkspaceUseCase,
    private val getFlowIs24HoursSettingsUseCase: GetFlowIs24HoursSettingsUseCase,
    private val getFlowIsDaysComeFirstSettingsUseCase: GetFlowIsDaysComeFirstSettingsUseCase,
    private val getFlowIsStartWeekSundaySettingsUseCase: GetFlowIsStartWeekSundaySettingsUseCase,
    private val getFlowCountProjectsByWorkspaceUseCase: GetFlowCountProjectsByWorkspaceUseCase
) : BaseViewModel<CreateTaskContract.Event, CreateTaskContract.State, CreateTaskContract.Effect>() {

    /**
     * Only Init writes this, and only countProject reads it; task creation takes its workspace id
     * from the event instead.
     */
    private val workspaceId = MutableStateFlow<Long?>(null)

    /**
     * The device's default zone id is shown until the stored setting's first value arrives.
     */
    val timeZone: StateFlow<String> = getFlowStorageTimeZoneSettingsUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = TimeZone.getDefault().id
    )

    val is24Hours: StateFlow<Boolean> = getFlowIs24HoursSettingsUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = true
    )

    val isDaysComeFirst: StateFlow<Boolean> = getFlowIsDaysComeFirstSettingsUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = true
    )

    val isStartWeekSunday: StateFlow<Boolean> = getFlowIsStartWeekSundaySettingsUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = false
    )

    /**
     * Null until the stored tariff id flow first emits, so readers must handle a missing tariff.
     */
    val tariffType: StateFlow<TariffType?> = getFlowStorageTariffIdWorkspaceUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )

    // Emits nothing until a workspace is selected
    val countProject: StateFlow<Long> = workspaceId
        .flatMapLatest { id ->
            id?.let {
                // flatMapLatest cancels the previous workspace's count flow when the id changes. A
                // null id maps to emptyFlow, which emits nothing, so the count keeps its last
                // value, 0 if no workspace was ever set.
                getFlowCountProjectsByWorkspaceUseCase.execute(it)
            } ?: emptyFlow()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = 0L
        )


    override fun setInitialState(): CreateTaskContract.State = CreateTaskContract.State()

    override fun handleEvents(event: CreateTaskContract.Event) {
        when (event) {
            is CreateTaskContract.Event.Init -> {
                // Assigning the same id again does not restart the count flow, because
                // MutableStateFlow ignores equal values.
                workspaceId.value = event.workspaceId
            }

            is CreateTaskContract.Event.CreateTask -> {
                // Each CreateTask event starts its own coroutine, so repeated taps can start
                // parallel create requests.
                viewModelScope.launch {
                    val request = createTaskUseCase(
                        CreateTaskUseCase.Params.create(
                            event.workspaceId,
                            event.data
                        )
                    )
                    // The identity mapper passes the use-case result through unchanged to the
                    // callbacks that follow.
                    executeRequest(
                        request,
                        { it },
                        { isLoading ->
                            setState {
                                // Builds a fresh State from the loading flag alone, so any other
                                // State fields go back to their constructor defaults on every
                                // loading change.
                                CreateTaskContract.State(isLoading)
                            }
                        },
                        { result ->
                            setEffect {
                                // Sent as a one-off effect rather than kept in state, so the
                                // screen handles the error once.
                                CreateTaskContract.Effect.Error(result)
                            }
                        },
                        {
                            setEffect {
                                // Success only signals the screen to finish and carries none of
                                // the use-case result.
                                CreateTaskContract.Effect.SuccessFinish
                            }
                        }
                    )
                }
            }
        }
    }
}
