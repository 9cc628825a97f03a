/*
 * Maps a list index to a key by passing the index and its item to the supplied key function.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

private class ProjectsItemsIndexedKey(
    val key: (index: Int, item: Any?) -> Any,
    val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
