/*
 * Declares the state, event and side-effect types used with the currency view model. State holds
 * only a loading flag, which starts as true. The single Event asks for remote currencies, and the
 * Error effect carries an optional ErrorResult.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.currency

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class CurrencyFunnelContract {
    data class State(
        val isLoading: Boolean = true,
    ): ViewState

    sealed class Event : ViewEvent {
        data object GetRemoteCurrencies : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorResult? = null) : Effect()
    }
}
