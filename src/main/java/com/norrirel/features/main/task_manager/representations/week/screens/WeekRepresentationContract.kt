/*
 * Declares the week screen's contract: the events a view model receives, one effect for a
 * successful connection, and a state object.
 */
package com.norrirel.features.main.task_manager.representations.week.screens

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class WeekRepresentationContract {
    sealed class Event : ViewEvent {
        data class ChangeCompletedTask(val id: Long, val completed: Boolean) : Event()
        object CheckInternetConnect : Event()
        data class SetupSortingDate(val sortingDate: Long) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object SuccessConnect : Effect()
    }

    /**
     * State holds no fields, so every state value is this same object.
     */
    object State : ViewState
}
