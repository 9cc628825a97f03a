/*
 * Gives a lazy list a content type for each index, which is always null.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

class IndexedItemContentType(
    private val items: List<Any?>
): (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        // An index out of range still throws here.
        items[index]

        // Items carry no content type
        return null
    }
}
