/*
 * Defines the security section's view contract: events carry logout and password-change requests
 * in, states report loading, and effects carry logout, the password-change result and errors back
 * out as one-off signals.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.security

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class SectionSecurityContract {
    sealed class State : ViewState {
        object Init : State()
        data class IsLoading(val isLoading: Boolean) : State()
    }

    sealed class Event : ViewEvent {
        object Logout : Event()
        /**
         * The three password strings are held as given, with no checking or matching done inside
         * this type.
         */
        data  class ChangePasswordEvent(
            val currentPassword: String,
            val newPassword: String,
            val confirmPassword: String
        ): Event()
    }

    sealed class Effect : ViewSideEffect {
        object Logout : Effect()
        data class SuccessChangePassword(val success: Boolean) : Effect()
        data class Error(val errorCode: Int, val errorMessage: String): Effect()
    }
}
