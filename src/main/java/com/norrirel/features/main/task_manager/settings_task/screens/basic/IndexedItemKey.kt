/*
 * Turns an index-and-item key function into an index-only lookup over the stored list.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

class IndexedItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
): (Int) -> Any{
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
