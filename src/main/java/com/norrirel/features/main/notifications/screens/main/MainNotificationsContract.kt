/*
 * State and events for the notifications screen's toolbar spinner; its Effect type has no
 * subclasses, so no effects can be sent.
 */
package com.norrirel.features.main.notifications.screens.main

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class MainNotificationsContract {

    /**
     * isLoading drives the toolbar's loading indicator.
     */
    data class State(val isLoading: Boolean) : ViewState

    sealed class Event : ViewEvent {
        data class SetupLoading(val isLoading: Boolean) : Event()
    }

    sealed class Effect : ViewSideEffect
}
