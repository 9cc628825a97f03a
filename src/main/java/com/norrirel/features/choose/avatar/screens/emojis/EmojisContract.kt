/*
 * Contract for the emoji picker screen: a single Init event, no side effects, and one stateless
 * singleton State object.
 */
package com.norrirel.features.choose.avatar.screens.emojis

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class EmojisContract {

    sealed class Event : ViewEvent {
        object Init : Event()
    }

    sealed class Effect : ViewSideEffect

    object State : ViewState
}
