/*
 * Groups the description screen's state and event types: State carries the loading flag, the
 * fetched token and an optional error, and Init is the only event declared here.
 */
package com.norrirel.features.main.description.screen

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class DescriptionContract {

    data class State(
        val isLoading: Boolean,
        val token: String?,
        val error: ErrorResult? = null,
    ) : ViewState

    sealed class Event : ViewEvent {

        data object Init: Event()

    }

    sealed class Effect : ViewSideEffect
}
