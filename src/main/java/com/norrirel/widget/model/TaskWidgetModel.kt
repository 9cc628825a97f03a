/*
 * Holds one task as a widget row, combining a domain task item with projects, assignees and a date
 * string that the caller has already prepared.
 */
package com.norrirel.widget.model

import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.norrirel.widget.models.EntityTaskWidgetModel
import com.norrirel.widget.models.MemberWidgetModel

data class TaskWidgetModel(
    var id: Long,
    var parrentId: Long,
    val projects: List<EntityTaskWidgetModel>?,
    var textDate:String,
    var title: String,
    var completed: Boolean,
    var priority: Int,
    var countSubsTask: Int?,
    var countComments: Int?,
    var countFiles: Int?,
    var assignees: List<MemberWidgetModel>,
) {
    companion object {
        /**
         * Missing id, parent id and priority become -1, and a missing title becomes an empty
         * string, while the three counts stay nullable. For example, an item with a null parentId
         * and priority 2 gives parrentId -1 and priority 2.
         */
        fun fromTaskShortList(item: TaskAdvancedItemModel, projects: List<EntityTaskWidgetModel>?, assignees : List<MemberWidgetModel>,textDate: String) =
            TaskWidgetModel(
                id = item.id ?: -1,
                parrentId = item.parentId ?: -1,
                title = item.title ?: "",
                completed = item.completed,
                priority = item.priority ?: -1,
                countSubsTask = item.countSubsTask,
                countComments = item.countComments,
                countFiles = item.countFiles,
                projects = projects,
                assignees = assignees,
                textDate = textDate
            )

    }
}
