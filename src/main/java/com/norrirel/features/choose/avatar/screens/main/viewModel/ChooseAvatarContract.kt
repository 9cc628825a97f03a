/*
 * Defines the screen's types for the base view model: State carries no data, Init is the only
 * event, and Effect has no subclasses.
 */
package com.norrirel.features.choose.avatar.screens.main.viewModel

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ChooseAvatarContract {
    object State : ViewState

    sealed class Event : ViewEvent {
        object Init : Event()
    }

    sealed class Effect : ViewSideEffect

}
