/*
 * Defines the messages between the column action screen and its view model. A delete request keyed
 * by column id goes in, a loading flag describes the screen, and one-off success or error effects
 * come out.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.action

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ActionColumnContract {
    sealed class Event : ViewEvent {
        data class DeleteColumn(val columnId: Long) : Event()
    }

    /**
     * Defaults to loading, but the view model's initial state overrides this with false.
     */
    data class State(
        val isLoading: Boolean = true
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorResult? = null) : Effect()
        data object Success : Effect()
    }
}
