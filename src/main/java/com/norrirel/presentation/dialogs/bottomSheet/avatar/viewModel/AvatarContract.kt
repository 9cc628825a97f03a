/*
 * Groups the avatar state, events and one-off effects as sealed hierarchies, so a when over any of
 * them can cover every case without an else branch.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.ObjectAvatarParamsBaseModel

class AvatarContract {
    sealed class State : ViewState {
        /**
         * Init is the only state, so State carries no data.
         */
        object Init : State()
    }

    sealed class Event : ViewEvent {
        object Init : Event()
        data class Search(val query: String) : Event()
        object LoadImagesFromGallery : Event()
        data class SetIconAvatar(val objectImage: ObjectAvatarParamsBaseModel) : Event()
        object GetAvatars : Event()
        /**
         * data is nullable, so this event may arrive without save parameters.
         */
        data class SetAvatar(val data: AvatarSaveParamsObjectModel?) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object ErrorLoadAvatars : Effect()
    }
}
