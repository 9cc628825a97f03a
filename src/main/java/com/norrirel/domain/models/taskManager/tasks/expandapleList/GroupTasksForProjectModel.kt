/*
 * Groups by project; the key is the project id as text, or null if either the project or its id is
 * missing.
 */
package com.norrirel.domain.models.taskManager.tasks.expandapleList

import com.norrirel.domain.models.taskManager.project.ProjectItemModel

data class GroupTasksForProjectModel(
    var project: ProjectItemModel?
) : GroupByTaskModel() {
    override fun getGroupById(): String? {
        return project?.id?.toString()
    }

}
