/*
 * Defines what the create-column screen and its view model exchange: one create request in, a
 * loading flag as state, and either an error or a success-finish effect out.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.create

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class CreateColumnContract {
    data class State(val isLoading: Boolean = true) : ViewState

    sealed class Event : ViewEvent {
        data class CreateColumn(val boardId: Long, val name: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorResult? = null) : Effect()
        object SuccessFinish : Effect()
    }
}
