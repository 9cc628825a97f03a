/*
 * Maps a lazy-list index to a key by applying key to the item at that index.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.filter.TaskFilteringModel

internal class CenterSectionItemsKey(
    private val key: (item: Any) -> Any,
    private val items: List<TaskFilteringModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
