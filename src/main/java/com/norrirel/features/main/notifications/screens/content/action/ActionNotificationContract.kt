/*
 * MVI contract for the notification action sheet: one loading flag, four events that each name a
 * notification by id, and success or error effects.
 */
package com.norrirel.features.main.notifications.screens.content.action

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ActionNotificationContract {

    /**
     * isLoading is true from the start of a request until its first result or failure.
     */
    data class State(val isLoading: Boolean) : ViewState

    /**
     * Each event maps to exactly one use case in ActionNotificationViewModel.
     */
    sealed class Event : ViewEvent {
        data class Read(val id: String) : Event()
        data class Unread(val id: String) : Event()
        data class Archive(val id: String) : Event()
        data class Restore(val id: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data object Success : Effect()
        /**
         * error may be null, and the sheet then shows its generic message.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
    }
}
