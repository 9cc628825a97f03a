/*
 * Declares the messages between the share screen and its view model: events go in, the only state
 * is Init, and outcomes come back as one-shot effects instead of state changes.
 */
package com.norrirel.presentation.main.shareTarget

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.usecase.base.account.CreateTaskUseCase

class ShareContract {

    sealed class Event : ViewEvent {
        data class CreateTask(val workspaceId: Long, val data: CreateTaskUseCase.CreateTaskParamsModel) : Event()
        object CheckRegistered : Event()
    }

    sealed class State : ViewState {
        object Init : State()
    }

    sealed class Effect : ViewSideEffect {
        object Success : Effect()
        /**
         * The error defaults to null, so a handler must cope with a missing ErrorResult.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
        data class StatusRegistered(val isRegistered: Boolean) : Effect()
    }
}
