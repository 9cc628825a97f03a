/*
 * Contract for the currency selection screen: one loading flag as state, one event that requests
 * remote currencies, and one optional error effect.
 */
package com.norrirel.features.choose.currency

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class CurrencyFunnelContract {

    /**
     * The default here is loading, but the view model's initial state sets it to false.
     */
    data class State(val isLoading: Boolean = true) : ViewState

    sealed class Event : ViewEvent {
        object GetRemoteCurrencies : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorResult? = null) : Effect()
    }
}
