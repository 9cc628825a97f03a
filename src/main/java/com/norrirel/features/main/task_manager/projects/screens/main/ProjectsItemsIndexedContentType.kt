/*
 * Maps a list index to a content type, which is null whether or not the item there is null.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

private class ProjectsItemsIndexedContentType(
    private val items: List<Any?>

) : (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        return items[index]?.let { null }
    }
}
