/*
 * Defines the filter screen's view state, user events and side effects for a view model built on
 * ViewState, ViewEvent and ViewSideEffect.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.taskManager.filter.BaseFilterTaskModel
import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum

class FilterTaskContract {
    data class State(
        val serviceType: Int = -1
    ) : ViewState


    sealed class Event : ViewEvent {
        /**
         * Carries the whole filter model the user picked.
         */
        data class SelectingFilteringTask(
            val item: BaseFilterTaskModel
        ) : Event()

        object ClearAllFilteringTask : Event()

        /**
         * Toggles one field: the enum names the field, and isSelected gives its new state.
         */
        data class ChangeFieldsFilteringTask(val type: FieldFilterTaskEnum, val isSelected : Boolean) : Event()

        /**
         * Targets a single field, unlike ClearAllFilteringTask, which carries no data.
         */
        data class ClearFieldFilteringTask(
            val type: FieldFilterTaskEnum
        ) : Event()
    }

    sealed class Effect : ViewSideEffect {

    }
}
