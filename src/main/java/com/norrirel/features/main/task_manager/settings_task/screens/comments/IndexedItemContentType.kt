/*
 * Maps a list index to a lazy-list content type, and every index yields null.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

private class IndexedItemContentType(
    val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (val item = items[index]) {
        else -> null
    }
}
