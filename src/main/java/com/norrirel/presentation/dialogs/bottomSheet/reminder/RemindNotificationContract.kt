/*
 * Declares the MVI contract for the remind notification sheet: a single init event, a single init
 * state, and success or error side effects.
 */
package com.norrirel.presentation.dialogs.bottomSheet.reminder

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class RemindNotificationContract {
    sealed class Event : ViewEvent {
        object Init : Event()
    }

    sealed class State : ViewState {
        object Init : State()
    }

    sealed class Effect : ViewSideEffect {
        object Success : Effect()
        object Error: Effect()
    }
}
