/*
 * Screen contract for renaming a status: a loading flag as state, a rename event, and finish or
 * error effects.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.settings

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class SettingsStatusesContract {

    /**
     * isLoading defaults to true, but the view model passes false as its initial state, so the
     * screen starts idle.
     */
    data class State(
        val isLoading: Boolean = true
    ) : ViewState {

    }

    sealed class Event : ViewEvent {
        data class ChangeNameStatus(
            val statusId: String,
            val name: String
        ) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object SuccessFinish : Effect()

        data class Error(
            val error: ErrorResult? = null
        ) : Effect()
    }
}
