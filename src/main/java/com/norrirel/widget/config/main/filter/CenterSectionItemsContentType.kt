/*
 * Maps a lazy-list index to a content type by applying contentType to the item at that index.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.filter.TaskFilteringModel

internal class CenterSectionItemsContentType(
    private val contentType: (item: Any) -> Any?,
    private val items: List<TaskFilteringModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
