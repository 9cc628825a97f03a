/*
 * Declares what the account screen exchanges: a state that holds only a loading flag, three events
 * from the user and one error effect. The language cells build UpdateDataProfile, and
 * handleAccountEffect consumes Error.
 */
package com.norrirel.features.main.profile.ui.account

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel

class AccountContract {
    data class State(
        val isLoading: Boolean,
    ) : ViewState

    sealed class Event : ViewEvent {
        data class ChangeTimeZone(
            val timeZone: String,
        ) : Event()

        /**
         * Carries every editable profile field at once, so changing only the language still
         * resends the current names and about text.
         */
        data class UpdateDataProfile(
            val firstName: String,
            val lastName: String,
            val about: String,
            val language: String,
        ) : Event()

        data class UploadAvatarProfile(
            val data: AvatarSaveParamsObjectModel,
        ) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * A null error matches no typed branch in handleAccountEffect and falls through to its
         * generic message.
         */
        data class Error(
            val error: ErrorResult? = null,
        ) : Effect()
    }
}
