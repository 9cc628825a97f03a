/*
 * Defines the state, events and one-off effects for a screen that marks all notifications read or
 * archives them all. The view model handles each Event, reports progress through isLoading, and
 * signals the outcome as Success or Error.
 */
package com.norrirel.features.main.notifications.screens.main.action

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ActionNotificationsContract {

    data class State(val isLoading: Boolean = true) : ViewState

    sealed class Event : ViewEvent {
        data object ReadAll : Event()
        data object ArchiveAll : Event()
    }

    sealed class Effect : ViewSideEffect {
        data object Success : Effect()
        data class Error(
            val error: ErrorResult? = null
        ) : Effect()
    }
}
