/*
 * Defines the messages for renaming a column: the one event carries the column id and new name,
 * the state holds only a loading flag, and effects report success or an error.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.settings

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

object SettingsColumnContract {
    sealed class Event : ViewEvent {
        data class ChangeNameColumn(val columnId: Long, val name: String) : Event()
    }

    data class State(
        val isLoading: Boolean = true
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        object SuccessFinish : Effect()

        data class Error(val error: ErrorResult? = null) : Effect()
    }
}
