/*
 * Backs an action widget: it exposes four settings streams as StateFlows and turns two widget
 * events into one-off effects through BaseViewModel's setEffect. GetProject keeps a project stream
 * open and forwards each non-null project as SuccessProject. SetConfig runs its setup calls one
 * after another in a single coroutine: workspace, then current project, then sorting date, service
 * type and week representation. Only after all of them have returned does it emit OpenMainScreen.
 */
package com.norrirel.widget.action

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum
import com.norrirel.domain.usecase.base.account.GetFlowProjectUseCase
import com.norrirel.domain.usecase.base.account.GetProjectByIdUseCase
import com.norrirel.domain.usecase.base.account.ProjectDataParams
import com.norrirel.domain.usecase.base.account.SetStorageRepresentationTypeUseCase
import com.norrirel.domain.usecase.base.account.SetStorageSortingDateUseCase
import com.norrirel.domain.usecase.base.account.SetupCurrentProjectUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsStartWeekSundaySettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.SetupWorkspaceIdUseCase
import com.norrirel.widget.action.ActionWidgetContract.Effect
import com.norrirel.widget.action.ActionWidgetContract.Event
import com.norrirel.widget.action.ActionWidgetContract.State
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ActionWidgetViewModel @Inject constructor(
    private val getFlowAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase,
    private val getFlowThemeStyleSettingsUseCase: GetFlowThemeStyleSettingsUseCase,
    private val getFlowStorageTimeZoneSettingsUseCase: GetFlowTimeZoneSettingsUseCase,
    private val getFlowIsStartWeekSundaySettingsUseCase: GetFlowIsStartWeekSundaySettingsUseCase,
    private val getFlowProjectUseCase: GetFlowProjectUseCase,
    private val setStorageSortingDateUseCase: SetStorageSortingDateUseCase,
    private val setupWorkspaceIdUseCase: SetupWorkspaceIdUseCase,
    private val setupCurrentProjectUseCase: SetupCurrentProjectUseCase,
    private val getProjectByIdUseCase: GetProjectByIdUseCase,
    private val setStorageTypeServiceSettingsUseCase: SetStorageTypeServiceSettingsUseCase,
    private val setStorageRepresentationTypeUseCase: SetStorageRepresentationTypeUseCase,
) :
    BaseViewModel<Event, State, Effect>() {

    /**
     * WhileSubscribed(5000) keeps the upstream collected for five seconds after the last collector
     * leaves, so a quick resubscription reuses it instead of restarting; readers see 1 until the
     * first setting arrives.
     */
    val accentColor: StateFlow<Int> =
        getFlowAccentColorSettingsUseCase.execute()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = 1
            )

    /**
     * Until the settings flow emits, collectors receive "default".
     */
    val themeStyle: StateFlow<String> =
        getFlowThemeStyleSettingsUseCase.execute()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = "default"
            )

    /**
     * Starts from the device's default time zone ID, such as "UTC", so the value is usable before
     * the stored setting loads.
     */
    val timeZone: StateFlow<String> =
        getFlowStorageTimeZoneSettingsUseCase.execute()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = TimeZone.getDefault().id
            )

    /**
     * Reads false until the stored preference arrives.
     */
    val isStartWeekSunday: StateFlow<Boolean> =
        getFlowIsStartWeekSundaySettingsUseCase.execute()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = false
            )

    /**
     * BaseViewModel calls this for the starting state; the default State carries no project or
     * config data.
     */
    override fun setInitialState(): State {
        return State()
    }

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.GetProject -> {
                viewModelScope.launch {
                    // The collection lives until viewModelScope is cancelled, so later project
                    // updates keep producing effects. An upstream error is swallowed by the empty
                    // catch, which ends the stream without emitting any effect.
                    getFlowProjectUseCase.execute(event.projectId, event.workspaceId)
                        .catch {}
                        .collect {
                            // Null emissions are skipped, so a missing project produces no effect
                            // at all.
                            it?.let {
                                setEffect {
                                    Effect.SuccessProject(it)
                                }
                            }
                        }
                }
            }

            is Event.SetConfig -> {
                viewModelScope.launch {
                    setupWorkspaceIdUseCase.execute(event.workspaceId)
                    // A projectId of zero or below means no project, so the current project is set
                    // from a default ProjectDataParams instead of being looked up.
                    if (event.projectId <= 0) {
                        setupCurrentProjectUseCase.execute(ProjectDataParams())
                    } else {
                        val project =
                            getProjectByIdUseCase.execute(event.projectId, event.workspaceId)
                        // When the lookup returns null, setupCurrentProjectUseCase is not called
                        // and the previous current project stays. The remaining setup steps still
                        // run.
                        project?.let { project ->
                            setupCurrentProjectUseCase.execute(
                                ProjectDataParams(
                                    project.id,
                                    project.name,
                                    project.avatar,
                                    project.isPrivate
                                )
                            )
                        }
                    }
                    // These three calls run regardless of which project branch was taken. They fix
                    // the task-manager service and week representation for the main screen the
                    // effect opens.
                    setStorageSortingDateUseCase.execute(event.date)
                    setStorageTypeServiceSettingsUseCase.execute(ServiceTypeEnum.taskManager)
                    setStorageRepresentationTypeUseCase.execute(TaskManagerTypeRepresentationEnum.week)

                    // This is sent only after every suspend call above has returned. It carries
                    // only taskId and workspaceId; the receiver relies on the setup calls for
                    // everything else.
                    setEffect {
                        Effect.OpenMainScreen(
                            taskId = event.taskId,
                            workspaceId = event.workspaceId
                        )
                    }
                }
            }
        }
    }
}
