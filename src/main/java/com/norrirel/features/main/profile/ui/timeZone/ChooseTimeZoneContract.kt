/*
 * Defines the time zone picker's contract. Its state holds only a loading flag. Its events reset
 * or set the search query or request the server list. Its effect reports an error.
 */
package com.norrirel.features.main.profile.ui.timeZone

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ChooseTimeZoneContract {

    // State - загрузка
    data class State(
        val isLoading: Boolean,
    ): ViewState

    // Event - поиск
    sealed class Event: ViewEvent {
        // Init
        data object Init: Event()

        // Поиск часового пояса
        data class LoadTimeZone(val query: String): Event()
        /**
         * Carries no query, because filtering by query is applied separately to whatever list is
         * loaded.
         */
        data object LoadRemoteTimeZone: Event()
    }

    // Effect - ошибка
    sealed class Effect: ViewSideEffect {
        /**
         * The error defaults to null, so the effect can be raised without a cause.
         */
        data class Error(
            val error: ErrorResult? = null
        ): Effect()
    }
}
