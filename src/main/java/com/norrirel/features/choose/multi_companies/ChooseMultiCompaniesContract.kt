/*
 * Declares the contract for choosing multiple companies: State holds only a search flag, events
 * either start the screen or carry a search query, and Effect has no cases.
 */
package com.norrirel.features.choose.multi_companies

import androidx.compose.runtime.Stable
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

object ChooseMultiCompaniesContract {
    @Stable
    data class State(
        val isSearch: Boolean
    ) : ViewState

    @Stable
    sealed class Event : ViewEvent {
        data object Init : Event()
        data class SearchCompanies(val query: String) : Event()
    }

    @Stable
    sealed class Effect : ViewSideEffect
}
