/*
 * Defines the states, events and one-off effects passed between the main screen and its view
 * model. The screen sends events through setEvent and collects effects to navigate.
 */
package com.norrirel.presentation.main.view

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.service.ServiceTypeEnum

class MainContract {
    sealed class State : ViewState {
        data object Init : State()
    }

    sealed class Event : ViewEvent {
        /**
         * The screen raises this only when the launch intent yields both ids and neither is -1.
         */
        data class GoToTaskManager(val taskId: Long, val workspaceId: Long) : Event()
        data object LoadDataSource : Event()
        data object SetupTypeService : Event()
        data class SendFirebaseToken(val token: String) : Event() //Отправляем в сервис токен из firebase
    }

    sealed class Effect : ViewSideEffect {
        data class GoToTaskManager(val taskId: Long?, val workspaceId: Long) : Effect()
        data class SetupTypeService(val type: ServiceTypeEnum) : Effect()
    }
}
