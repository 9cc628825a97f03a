/*
 * Defines the profile screen's stateless view state, its single logout event and the effect sent
 * once logout finishes.
 */
package com.norrirel.features.main.profile.ui.profile

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ProfileContract {

    object State: ViewState

    sealed class Event: ViewEvent {
        object Logout: Event()
    }

    sealed class Effect: ViewSideEffect {
        object SuccessLogout: Effect()
    }
}
