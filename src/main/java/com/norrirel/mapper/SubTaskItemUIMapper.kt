/*
 * Converts a domain sub-task into its UI model, copying fields directly and turning each assignee
 * into a team entry of type user.
 */
package com.norrirel.mapper

import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel
import com.norrirel.models.accessPermission.TeamUIModel
import com.norrirel.models.subs.SubTaskUIModel

class SubTaskItemUIMapper {

    /**
     * The due date becomes date, and the next argument is always null; a null assignee list stays
     * null instead of becoming empty.
     */
    fun mapDomainToUI(model: SubTaskItemModel): SubTaskUIModel = SubTaskUIModel(
        id = model.id,
        parentId = model.parentId,
        title = model.title,
        date = model.dueDateTime,
        null,
        completed = model.completed,
        team = model.assignees?.map {
            TeamUIModel(
                id = it.id,
                type = "user",
                title = it.name,
                logo = it.logo
            )
        }
    )
}
