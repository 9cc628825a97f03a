/*
 * Turns an (index, item) key function into an index-only one by looking the item up in the list.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

private class IndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
