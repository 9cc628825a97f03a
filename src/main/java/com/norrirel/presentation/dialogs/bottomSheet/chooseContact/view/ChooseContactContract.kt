/*
 * Declares what the contact chooser exchanges with its view model: an Init event or a LoadContacts
 * search query (empty by default), one Init state, and no effect subtypes.
 */
package com.norrirel.presentation.dialogs.bottomSheet.chooseContact.view

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ChooseContactContract {

    sealed class Event : ViewEvent {
        object Init : Event()

        data class LoadContacts(val query: String = "") : Event()
    }

    sealed class State : ViewState {
        object Init : State()
    }

    sealed class Effect : ViewSideEffect
}
