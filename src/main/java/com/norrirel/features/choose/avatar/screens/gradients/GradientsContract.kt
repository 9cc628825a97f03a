/*
 * Contract for the gradient avatar screen: only an Init event, no effects, and a singleton State
 * without fields.
 */
package com.norrirel.features.choose.avatar.screens.gradients

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class GradientsContract {

    sealed class Event : ViewEvent {
        object Init : Event()
    }

    sealed class Effect : ViewSideEffect

    object State : ViewState
}
