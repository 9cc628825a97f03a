package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.domain.models.taskManager.filter.TaskFilteringModel

// Maps an item index to the key of the item at that index.
class CenterSectionItemsKey(
    private val key: (TaskFilteringModel) -> Any,
    private val items: List<TaskFilteringModel>
) : (Int) -> Any {

    /**
     * An index outside items throws IndexOutOfBoundsException, since nothing here checks the
     * range.
     */
    override fun invoke(overload: Int): Any =
        key(items[overload])

}
