package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.domain.models.taskManager.filter.TaskFilteringModel

// Maps an item index to the content type of the item at that index.
class CenterSectionItemsContentType(
    private val contentType: (TaskFilteringModel) -> Any?,
    private val items: List<TaskFilteringModel>
) : (Int) -> Any? {

    /**
     * A null from contentType is passed on as is, and an out-of-range index throws.
     */
    override fun invoke(overload: Int): Any? = contentType(items[overload])

}
