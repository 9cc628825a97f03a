/*
 * Builds the pieces for the widget filter manager. One function maps a tags flow plus a stored
 * selection into tag filter rows. Four block factories each return a suspend lambda with a
 * FlowCollector receiver, so the lambda emits one filter section into whichever collector runs it.
 * A composable draws one filter row.
 */
package com.norrirel.widget.config.main.filter

import androidx.compose.runtime.Composable
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.taskManager.filter.BaseFilterTaskModel
import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.TaskFilteringModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringOverdueModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringPriorityModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringStatusModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringTagModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringTypeModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import com.norrirel.features.main.task_manager.filter.components.FilteringCell
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * pair.first must be a Number and becomes a Long; anything else throws ClassCastException.
 * pair.second becomes a list of strings, where null elements stay null and a non-list becomes an
 * empty list. For example, (5, listOf(1, null)) gives 5L to ["1", null].
 */
internal fun fetchTagsFilteringTaskMap(
    source: Flow<List<TagItemModel>>,
    pair: Pair<Any?, Any?>
): Flow<List<TaskFilteringTagModel>> =
    TagsFilteringFlow(source, ((pair.first as Number).toLong()) to (pair.second as? List<*>).orEmpty().map { it?.toString() })

/**
 * Hands this collector to the emitter object's invoke.
 */
internal fun overdueFilteringTaskBlock(value: OverdueFilterTaskEnum): suspend FlowCollector<List<TaskFilteringOverdueModel>>.() -> Unit =
    { FilterWidgetSettingsViewModelOverdueEmitter(value)(this) }

internal fun statusesFilteringTaskBlock(value: StatusFilterTaskEnum): suspend FlowCollector<List<TaskFilteringStatusModel>>.() -> Unit =
    { emitStatuses(value) }

/**
 * Elements that are not Int are dropped, so [1, "2", null, 3] yields [1, 3].
 */
internal fun prioritiesFilteringTaskBlock(value: List<Any?>): suspend FlowCollector<List<TaskFilteringPriorityModel>>.() -> Unit =
    { emitPriorities(value.filterIsInstance<Int>()) }

/**
 * Keeps only TypeTaskEnum elements in the same way; any other element is silently ignored.
 */
internal fun typesFilteringTaskBlock(value: List<Any?>): suspend FlowCollector<List<TaskFilteringTypeModel>>.() -> Unit =
    { emitTypesFilteringTask(value.filterIsInstance<TypeTaskEnum>()) }

/**
 * One filter row: its chosen values, a clear button and, for multi-choice fields, the full list.
 */
@Composable
internal fun FilterWidgetSettingsItem(
    item: TaskFilteringModel,
    onSelectClickListener: (BaseFilterTaskModel) -> Unit,
    onClearListener: (FieldFilterTaskEnum) -> Unit,
    onShowAllListener: () -> Unit,
) {
    // A clear click reports the row's field type, not a value. A tap on the cell itself calls
    // onShowAllListener.
    FilteringCell(
        title = item.title,
        isClearable = item.showClear,
        items = item.items,
        onClickListener = onShowAllListener,
        onSelectClickListener = onSelectClickListener,
        onClearListener = { onClearListener(item.type) }
    )
}
