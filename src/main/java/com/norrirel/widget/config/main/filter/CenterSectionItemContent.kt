/*
 * Renders one row of a lazy filter list by taking the TaskFilteringModel at the given index and
 * passing its title, clear flag and values to FilteringCell. Tapping the row sets one of four
 * shared MutableState flags, chosen by the item's type, so the owner can open the matching
 * multi-select picker. The clear action reports the item's type to onClearListener, and selection
 * clicks are forwarded unchanged.
 */
package com.norrirel.widget.config.main.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.norrirel.domain.models.taskManager.filter.BaseFilterTaskModel
import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.TaskFilteringModel
import com.norrirel.features.main.task_manager.filter.components.FilteringCell

internal class CenterSectionItemContent constructor(
    private val items: List<TaskFilteringModel>,
    private val onSelectClickListener: (BaseFilterTaskModel) -> Unit,
    private val onClearListener: (FieldFilterTaskEnum) -> Unit,

    private val showChooseMultiExecutors: MutableState<Boolean>,
    private val showChooseMultiAuthors: MutableState<Boolean>,
    private val showChooseMultiProjects: MutableState<Boolean>,
    private val showChooseMultiTags: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items' bounds, or the lookup throws IndexOutOfBoundsException.
        val item = items[index]
        // Both lambdas are remembered, keyed on the item (and on onClearListener for the clear
        // action), so the same instance is reused across recompositions until a key changes.
        FilteringCell(
            title = item.title,
            isClearable = item.showClear,
            items = item.items,
            onClickListener = remember(item) {
                {
                    // Only executors, authors, projects and tags open a picker; any other type
                    // makes the tap do nothing.
                    when (item.type) {
                        FieldFilterTaskEnum.executors -> showChooseMultiExecutors.value = true
                        FieldFilterTaskEnum.authors -> showChooseMultiAuthors.value = true
                        FieldFilterTaskEnum.projects -> showChooseMultiProjects.value = true
                        FieldFilterTaskEnum.tags -> showChooseMultiTags.value = true
                        else -> {}
                    }
                }
            },
            onSelectClickListener = onSelectClickListener,
            onClearListener = remember(onClearListener, item) {
                {
                    onClearListener(item.type)
                }
            },
        )
    }
}
