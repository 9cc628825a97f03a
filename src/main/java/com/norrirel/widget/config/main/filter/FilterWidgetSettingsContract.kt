/*
 * Defines the messages for a filter widget settings screen under the shared ViewEvent,
 * ViewSideEffect and ViewState contract. Init supplies every filter value at once, while the other
 * events each change one field, select one item, or clear filters. State is a single object with
 * no properties.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.taskManager.filter.BaseFilterTaskModel
import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum

class FilterWidgetSettingsContract {

    sealed class Event : ViewEvent {

        /**
         * All properties are var, so an Init can still be changed after it is created.
         */
        data class Init(
            var workspaceId: Long,
            var projectId: Long,
            var filterFields: List<FieldFilterTaskEnum>,
            var filterExecutors: List<String>,
            var filterAuthors: List<String>,
            var filterProjects: List<Long>,
            var overdue: OverdueFilterTaskEnum,
            var statuses: StatusFilterTaskEnum,
            var priorities: List<Int>,
            var types: List<TypeTaskEnum>,
            var tags: List<String>
        ): Event()

        /**
         * isSelected tells whether this field type is being switched on or off.
         */
        data class ChangeFieldsFilteringTask(val type: FieldFilterTaskEnum, val isSelected: Boolean) :
            Event()

        data class SelectingFilteringTask(val item: BaseFilterTaskModel) : Event()

        data class ClearFieldFilteringTask(val type: FieldFilterTaskEnum) : Event()

        /**
         * Declared as an object because it carries no data, unlike ClearFieldFilteringTask, which
         * names one field type.
         */
        object ClearAllFilteringTask : Event()
    }

    sealed class Effect : ViewSideEffect {

    }

    object State : ViewState
}
