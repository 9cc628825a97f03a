/*
 * Declares the state, events and effects of the task-creation screen: State holds only a loading
 * flag, Init and CreateTask each carry a workspace id, and effects report a finished creation or
 * an error.
 */
package com.norrirel.features.main.task_manager.create_task.screen

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.usecase.base.account.CreateTaskUseCase

class CreateTaskContract {
    data class State(
        val isLoading: Boolean = false
    ) : ViewState

    sealed class Event : ViewEvent {
        data class Init(val workspaceId: Long) : Event()
        data class CreateTask(val workspaceId: Long, val data: CreateTaskUseCase.CreateTaskParamsModel) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object SuccessFinish : Effect()

        /**
         * The error defaults to null, so Error can be emitted without any ErrorResult attached.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
    }
}
