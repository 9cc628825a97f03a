/*
 * Defines the MVI contract of the list representation. The screen can send three events: a
 * grouping type, a completion change for a task id, and a list of expanded item strings. The only
 * effect is an Error with a message, and State is a stateless object.
 */
package com.norrirel.features.main.task_manager.representations.list.main

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.taskManager.tasks.grouping.TypeGroupingEnum

class ListRepresentationContract {
    sealed class Event : ViewEvent {
        data class SetupGropingType(val type: TypeGroupingEnum) : Event()
        data class ChangeCompletedTask(val id: Long, val completed: Boolean) : Event()
        data class ChangeExpandedList(val items: List<String>) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val message: String) : Effect()
    }

    object State : ViewState
}
