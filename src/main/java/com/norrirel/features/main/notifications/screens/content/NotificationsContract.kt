/*
 * Groups one screen contract's state, incoming events and one-shot effects over the shared
 * ViewState, ViewEvent and ViewSideEffect types. Events carry a notification type, a service type,
 * or a project id with its workspace id, and the only effect is Finish.
 */
package com.norrirel.features.main.notifications.screens.content

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.notification.NotificationTypeEnum
import com.norrirel.domain.models.base.service.ServiceTypeEnum

internal class NotificationsContract {
    /**
     * Holds no fields, so every emitted state is this same object.
     */
    object State : ViewState

    sealed class Event : ViewEvent {
        data object Init: Event()
        data class SetupType(val type: NotificationTypeEnum) : Event()
        data class SetupTypeService(val type: ServiceTypeEnum) : Event()
        data class ProjectSelected(val projectId: Long, val workspaceId: Long) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data object Finish : Effect()
    }
}
