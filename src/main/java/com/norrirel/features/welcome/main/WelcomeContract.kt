/*
 * Sets out the welcome screen's contract: the events it takes in, a state holding only a loading
 * flag, and the one-shot effects it sends out for navigation or errors.
 */
package com.norrirel.features.welcome.main

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class WelcomeContract {
    sealed class Event: ViewEvent {
        object Init : Event()
        object CheckRegistrationEvent : Event()
    }

    data class State(
        val isLoading: Boolean = true,
    ): ViewState

    sealed class Effect: ViewSideEffect {
        object OnFirstStartScreen: Effect()
        object CreateFirstWorkspace: Effect()
        object OpenMainScreen : Effect()
        object GoToOnBoarding : Effect()
        /**
         * The error defaults to null, so an Error can be sent without a specific ErrorResult.
         */
        data class Error(val error: ErrorResult? = null): Effect()
    }
}
