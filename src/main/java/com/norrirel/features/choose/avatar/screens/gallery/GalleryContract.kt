/*
 * Contract for the gallery avatar screen, declaring one Init event, an empty Effect hierarchy and
 * a constant State.
 */
package com.norrirel.features.choose.avatar.screens.gallery

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class GalleryContract {

    sealed class Event : ViewEvent {
        object Init : Event()
    }

    sealed class Effect : ViewSideEffect

    object State : ViewState
}
