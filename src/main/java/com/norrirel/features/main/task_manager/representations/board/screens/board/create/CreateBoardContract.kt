/*
 * Defines the state, events and side effects exchanged between the board-creation screen and its
 * view model: one loading flag, one create request carrying a name, and two outcomes.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.create

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class CreateBoardContract {
    data class State(val isLoading: Boolean = true): ViewState
    sealed class Event: ViewEvent {
        data class CreateBoard(val name: String): Event()
    }
    sealed class Effect: ViewSideEffect {
        object SuccessFinish: Effect()
        data class Error(val error: ErrorResult? = null): Effect()
    }
}
