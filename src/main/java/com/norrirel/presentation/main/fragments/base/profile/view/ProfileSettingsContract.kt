/*
 * Declares the profile settings screen's contract. Events carry logout and avatar upload requests
 * in, the state has only Init, and effects carry logout and the upload outcome out.
 */
package com.norrirel.presentation.main.fragments.base.profile.view

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel

class ProfileSettingsContract {
    sealed class Event : ViewEvent {
        object Logout : Event()
        data class UploadAvatarProfile(val data: AvatarSaveParamsObjectModel) : Event()
    }

    sealed class State: ViewState {
        object Init: State()
    }

    sealed class Effect : ViewSideEffect {
        object Logout : Effect()
        /**
         * Being sealed, a when over this type must cover both Success, which carries the logo
         * string, and Error, which carries a code and a message.
         */
        sealed class UploadAvatarProfile : Effect() {
            data class Success(val logo: String) : UploadAvatarProfile()
            data class Error(val errorCode: Int, val errorMessage: String) : UploadAvatarProfile()
        }
    }
}
