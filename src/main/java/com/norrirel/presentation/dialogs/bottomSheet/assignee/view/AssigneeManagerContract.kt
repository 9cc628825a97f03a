/*
 * Declares the messages for the assignee manager screen: Event.Init takes an optional search query
 * and assignee list, State has one Init object, and Effect declares no subtypes.
 */
package com.norrirel.presentation.dialogs.bottomSheet.assignee.view

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class AssigneeManagerContract {
    sealed class Event : ViewEvent {
        data class Init(val query: String? = null, val assignee: List<String>? = null) : Event()
    }

    sealed class State : ViewState {
        object Init : State()
    }

    sealed class Effect : ViewSideEffect
}
