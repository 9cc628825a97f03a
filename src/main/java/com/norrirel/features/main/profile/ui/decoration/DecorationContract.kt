/*
 * Groups the state, events and side effects of a settings screen: the state holds only a loading
 * flag, each event carries one new setting value, and the only effect reports an error.
 */
package com.norrirel.features.main.profile.ui.decoration

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class DecorationContract {
    data class State(
        val isLoading: Boolean
    ) : ViewState

    /**
     * Each subclass carries exactly one field; as data classes, two events with the same value
     * compare equal.
     */
    sealed class Event : ViewEvent {
        data class ChangeThemeStyle(val themeStyle: String) : Event()
        data class ChangeFormatTime(val is24Hours: Boolean) : Event()
        data class ChangeDaysComeFirst(val isDaysComeFirst: Boolean) : Event()
        data class ChangeStartWeekSunday(val isStartWeekSunday: Boolean) : Event()
        data class ChangeAccentColor(val accentColorId: Int) : Event()
        data class ChangeSizeMainText(val size: Int) : Event()
        data class ChangeSizeAdditionalText(val size: Int) : Event()
        data class ChangeDistanceBetweenLines(val distance: Int) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * error defaults to null, so an Error effect can be raised without an ErrorResult.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
    }
}
