/*
 * Adapts a key function taking an index and its item into the index-only form, looking the item up
 * in items.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

import com.norrirel.domain.models.taskManager.project.ProjectShortItemModel

class ProjectsScreenItemKey(
    private val key: ((index: Int, item: ProjectShortItemModel) -> Any),
    private val items: List<ProjectShortItemModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An out-of-range index throws before key runs.
        return key(index, items[index])
    }
}
