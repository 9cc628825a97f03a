/*
 * Declares what the mention view model can receive and hold: an Init event, a Search event
 * carrying the typed query, one Init state and no effects.
 */
package com.norrirel.presentation.dialogs.bottomSheet.project.view

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class MentionSelectedContract {
	sealed class Event : ViewEvent {
		object Init : Event()
		data class Search(val query: String) : Event()
	}

	sealed class State : ViewState {
		object Init : State()
	}

	sealed class Effect: ViewSideEffect {
	}
}
