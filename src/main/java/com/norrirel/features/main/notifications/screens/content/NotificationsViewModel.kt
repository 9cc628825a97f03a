/*
 * Runs the notifications screen. It exposes paged notifications filtered by a selected type, plus
 * time zone, 24-hour and day-first settings as state flows, and routes screen events through
 * handleEvents. The type filter is held in a MutableStateFlow, and each new value restarts the
 * paging request. Construction dispatches Init, which launches the delete-all use case in the
 * background. Selecting a project stores a service type, loads and sets up that project, and emits
 * Finish only when setup succeeds.
 */
package com.norrirel.features.main.notifications.screens.content

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.notification.NotificationTypeEnum
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.usecase.base.account.GetNotificationsUseCase
import com.norrirel.domain.usecase.base.account.GetProjectByIdUseCase
import com.norrirel.domain.usecase.base.account.ProjectDataParams
import com.norrirel.domain.usecase.base.account.SetupCurrentProjectUseCase
import com.norrirel.domain.usecase.base.notification.DeleteAllNotificationsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase
import com.norrirel.features.main.notifications.screens.content.NotificationsContract.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
internal class NotificationsViewModel @Inject constructor(
    internal val getNotificationsUseCase: GetNotificationsUseCase,
    private val getFlowIsDaysComeFirstSettingsUseCase: GetFlowIsDaysComeFirstSettingsUseCase,
    private val getFlowStorageTimeZoneSettingsUseCase: GetFlowTimeZoneSettingsUseCase,
    private val getFlowIs24HoursSettingsUseCase: GetFlowIs24HoursSettingsUseCase,
    private val deleteAllNotificationsUseCase: DeleteAllNotificationsUseCase,
    private val getProjectByIdUseCase: GetProjectByIdUseCase,
    private val setupCurrentProjectUseCase: SetupCurrentProjectUseCase,
    private val setStorageTypeServiceSettingsUseCase: SetStorageTypeServiceSettingsUseCase,

    ) : BaseViewModel<NotificationsContract.Event, NotificationsContract.State, NotificationsContract.Effect>() {

    /**
     * Starts at NotificationTypeEnum.all and is changed only by SetupType; setting the value it
     * already holds emits nothing, because a StateFlow drops equal values.
     */
    private val type = MutableStateFlow(NotificationTypeEnum.all)

    /**
     * Subscribers see the device default zone id until the stored setting emits; the upstream
     * stays active for 5000 ms after the last subscriber leaves, so a quick resubscribe reuses it.
     */
    val timeZone = getFlowStorageTimeZoneSettingsUseCase.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            TimeZone.getDefault().id
        )
    /**
     * Reads as true until the stored setting emits.
     */
    val is24Hours = getFlowIs24HoursSettingsUseCase.execute()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    val isDaysComeFirst = getFlowIsDaysComeFirstSettingsUseCase.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            true
        )

    /**
     * Property initialisers and init blocks run in declaration order, so Init is dispatched before
     * fetchNotificationsPaging below is initialised.
     */
    init {
        setEvent(Event.Init)
    }

    /**
     * flatMapLatest cancels the request for the previous type whenever type changes; the empty
     * catch ends a failing upstream quietly instead of passing the error to collectors.
     */
    val fetchNotificationsPaging = type
        .flatMapLatest { nte ->
            collectPagingRequest(
                getNotificationsUseCase.execute(type = nte).catch { }
            )
        }

    override fun setInitialState() = NotificationsContract.State

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.Init -> {
                // Launched without waiting; the screen keeps running while the deletion proceeds.
                viewModelScope.launch { deleteAllNotificationsUseCase.execute() }
            }

            is Event.SetupTypeService -> {
                viewModelScope.launch {
                    setStorageTypeServiceSettingsUseCase.execute(event.type)
                }
            }

            is Event.SetupType -> {
                // Only the filter changes here; the refetch follows from fetchNotificationsPaging.
                type.value = event.type
            }

            is Event.ProjectSelected -> {
                viewModelScope.launch {
                    // Stored before the project lookup, so the service type is switched even when
                    // the project is not found.
                    setStorageTypeServiceSettingsUseCase.execute(ServiceTypeEnum.taskManager)
                    val model = getProjectByIdUseCase.execute(
                        projectId = event.projectId,
                        workspaceId = event.workspaceId
                    )
                    // A null project ends the handler with no effect.
                    if (model != null) {
                        // Finish is emitted only when setup returns true; on false the screen
                        // stays open.
                        if (setupCurrentProjectUseCase.execute(
                                projectDataParams = ProjectDataParams(
                                    id = model.id,
                                    name = model.name,
                                    avatar = model.avatar,
                                    isPrivate = model.isPrivate
                                )
                            )
                        ) setEffect { NotificationsContract.Effect.Finish }
                    }
                }
            }
        }
    }
}
