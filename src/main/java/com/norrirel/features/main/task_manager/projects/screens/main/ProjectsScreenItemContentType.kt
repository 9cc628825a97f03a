/*
 * Content-type function for a lazy list: reads the item at index, which throws when out of range,
 * then returns null for every index.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

import com.norrirel.domain.models.taskManager.project.ProjectShortItemModel

class ProjectsScreenItemContentType(
    private val items: List<ProjectShortItemModel>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
