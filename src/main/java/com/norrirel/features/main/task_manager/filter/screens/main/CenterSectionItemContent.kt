/*
 * Draws one row of the filter-field list as a FilteringCell, serving as the item lambda of an
 * index-based lazy list. The index picks the model that fills the cell. A tap sets one of four
 * caller-supplied MutableState flags, chosen by field type. Selecting a value and clearing the
 * field go to the caller's callbacks, and the clear callback receives this row's field type.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.norrirel.domain.models.taskManager.filter.BaseFilterTaskModel
import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.TaskFilteringModel
import com.norrirel.features.main.task_manager.filter.components.FilteringCell

class CenterSectionItemContent(
    private val items: List<TaskFilteringModel>,
    private val onSelectClickListener: (BaseFilterTaskModel) -> Unit,
    private val onClearListener: (FieldFilterTaskEnum) -> Unit,
    private val showChooseMultiExecutors: MutableState<Boolean>,
    private val showChooseMultiAuthors: MutableState<Boolean>,
    private val showChooseMultiProjects: MutableState<Boolean>,
    private val showChooseMultiTags: MutableState<Boolean>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        execution: LazyItemScope,
        index: Int
    ) {
        // index must be below items.size or this throws, so the lazy list's item count has to come
        // from this same list.
        val filterFieldModel = items[index]
        FilteringCell(
            title = filterFieldModel.title,
            isClearable = filterFieldModel.showClear,
            items = filterFieldModel.items,
            // Opens the multi-choice dialog matching the field type
            onClickListener = {
                when (filterFieldModel.type) {
                    // Flags are only ever set to true here, and any type outside these four makes
                    // the tap do nothing.
                    FieldFilterTaskEnum.executors -> showChooseMultiExecutors.value = true
                    FieldFilterTaskEnum.authors -> showChooseMultiAuthors.value = true
                    FieldFilterTaskEnum.projects -> showChooseMultiProjects.value = true
                    FieldFilterTaskEnum.tags -> showChooseMultiTags.value = true
                    else -> {}
                }
            },
            onSelectClickListener = onSelectClickListener,
            onClearListener = { onClearListener(filterFieldModel.type) }
        )
    }
}
