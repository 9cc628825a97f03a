/*
 * Declares the board settings screen's contract: state holding only a loading flag, one event
 * carrying a board id, new name and privacy flag, and one-shot effects for success or failure.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.settings

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class SettingsBoardContract {
    data class State(
        val isLoading: Boolean = true,
    ) : ViewState

    sealed class Event : ViewEvent {
        data class ChangeNameBoard(
            val boardId: Long,
            val name: String,
            val isPrivate: Boolean
        ) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object SuccessFinish : Effect()
        /**
         * The error is nullable, so an Error effect may carry no detail.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
    }
}
