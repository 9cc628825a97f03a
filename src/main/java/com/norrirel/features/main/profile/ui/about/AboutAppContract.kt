/*
 * Groups the about screen's types: a Logout event carrying a dev-app flag, a data-free State
 * object and a SuccessLogout effect.
 */
package com.norrirel.features.main.profile.ui.about

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

public class AboutAppContract {
    sealed class Event : ViewEvent {
        data class Logout (val isDevApp: Boolean) : Event()
    }

    object State : ViewState

    sealed class Effect : ViewSideEffect {
        object SuccessLogout : Effect()
    }
}
