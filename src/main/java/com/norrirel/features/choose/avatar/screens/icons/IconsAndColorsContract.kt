/*
 * Groups the screen's contract types: Init is the only event, State carries no data, and Effect
 * has no subtypes.
 */
package com.norrirel.features.choose.avatar.screens.icons

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class IconsAndColorsContract {
    sealed class Event : ViewEvent {
        object Init : Event()
    }

    object State : ViewState

    sealed class Effect : ViewSideEffect
}
