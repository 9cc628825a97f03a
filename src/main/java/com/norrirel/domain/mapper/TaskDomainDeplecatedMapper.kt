/*
 * Builds an advanced task model from a short task plus separately supplied auth id, project,
 * board, column, assignee and interval data. It passes every value positionally, so argument order
 * must match the constructor.
 */
package com.norrirel.domain.mapper

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraWithMemberModel
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemDeplecatedModel
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel

class TaskDomainDeplecatedMapper {
    /**
     * Only the first entry of task.locations supplies projectId and boardColumnId, and an empty
     * list leaves both null. Two slots are always passed null. The type becomes its name, and
     * subtask count is null, not zero, when subtaskIds is null.
     */
    fun mapTaskShortToTaskAdvanced(
        authId: Long,
        projectName: String?,
        projectColor: String?,
        boardName: String?,
        columnName: String?,
        assignees: List<MemberModel>?,
        task: TaskShortItemModel,
        interval: IntervalPomodoraWithMemberModel?
    ): TaskAdvancedItemDeplecatedModel = TaskAdvancedItemDeplecatedModel(
        authId,
        task.id,
        task.parentId,
        task.title,
        task.dueDateTime,
        task.overdueDays,
        task.completed,
        task.priority,
        task.type?.name,
        assignees,
        task.duration,
        null,
        task.locations.firstOrNull()?.projectId,
        projectName,
        projectColor,
        null,
        boardName,
        task.locations.firstOrNull()?.boardColumnId,
        columnName,
        interval,
        task.isRepeated,
        task.filesCount,
        task.commentsCount,
        task.subtaskIds?.size,
    )
}
