/*
 * Declares the status-connect screen contract: a State without data, a single connectivity-check
 * event, and two effects for the result of the check.
 */
package com.norrirel.features.status_connect.ui

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class StatusConnectContract {
    object State : ViewState

    sealed class Event : ViewEvent {
        object CheckInternetConnect : Event()
    }

    sealed class Effect : ViewSideEffect {
        object NoConnectInternet : Effect()
        object SuccessConnect : Effect()
    }
}
