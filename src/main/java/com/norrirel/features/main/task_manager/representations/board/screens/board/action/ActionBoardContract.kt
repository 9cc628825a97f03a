/*
 * Declares the delete-board event, the loading state and the success or error effects that the
 * board action view model handles and emits.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.action

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

object ActionBoardContract {

    sealed class Event : ViewEvent {
        data class DeleteBoard(val boardId: Long) : Event()
    }

    /**
     * Defaults to loading, but the view model starts with isLoading = false.
     */
    data class State(
        val isLoading: Boolean = true
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorResult? = null) : Effect()
        object Success: Effect()
    }

}
