package com.norrirel.features.main.task_manager.create_task.screen

import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel

// Content type for the location items: every item shares the default (null) type.
class CreateTaskBottomSheetItemContentType(
    private val items: List<LocationAdvancedItemModel>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Indexing still throws IndexOutOfBoundsException for an index outside the list.
        items[index]
        return null
    }
}
