/*
 * Builds the detailed task model from either a short task item or a search result item, adding
 * locations, assignees, tags and an interval that the caller has already looked up. The two
 * overloads share a name and an output and copy the same scalar fields. They differ only in the
 * source type and in how the subtask count is found. The mapper keeps no state.
 */
package com.norrirel.domain.mapper

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraWithMemberModel
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskSearchItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum

class TaskDomainMapper{

    /**
     * Works on a short item. Locations, assignees and interval may be null and are passed through
     * as they are, while tags must be a list, though it may be empty. A task with no type gets
     * TypeTaskEnum.action instead of null.
     */
    fun mapTaskShortToTaskAdvanced(
        locations: List<LocationAdvancedItemModel>?,
        assignees: List<MemberModel>?,
        task: TaskShortItemModel,
        tags: List<TagItemModel>,
        interval: IntervalPomodoraWithMemberModel?,
    ): TaskAdvancedItemModel{

        // The subtask count is the size of the subtaskIds list, so three ids give 3. When
        // subtaskIds is null the count stays null rather than 0.
        return TaskAdvancedItemModel(
            id = task.id,
            parentId = task.parentId,
            title = task.title,
            startDateTime = task.startDateTime,
            startHasTime = task.startHasTime,
            dueDateTime = task.dueDateTime,
            dueHasTime = task.dueHasTime,
            imageUrl = task.imageUrl,
            type = task.type ?: TypeTaskEnum.action,
            priority = task.priority,
            completed = task.completed,
            overdueDays = task.overdueDays,
            authorId = task.authorId,
            assignees = assignees,
            locations = locations,
            duration = task.duration,
            workspaceId = task.workspaceId,
            permission = task.permission,
            isRepeated = task.isRepeated,
            interval = interval,
            countFiles = task.filesCount,
            countComments = task.commentsCount,
            countSubsTask = task.subtaskIds?.size,
            tags = tags,
        )
    }

    /**
     * Overload for search results. The source type decides which version runs, and the parameters
     * follow the same null rules as the short-item version.
     */
    fun mapTaskShortToTaskAdvanced(
        locations: List<LocationAdvancedItemModel>?,
        assignees: List<MemberModel>?,
        task: TaskSearchItemModel,
        tags: List<TagItemModel>,
        interval: IntervalPomodoraWithMemberModel?,
    ): TaskAdvancedItemModel{

        // Here the subtask count is copied straight from subtaskCount, because a search item
        // carries a count and not a list of ids. All other fields, including the action fallback
        // for a missing type, match the short-item mapping.
        return TaskAdvancedItemModel(
            id = task.id,
            parentId = task.parentId,
            title = task.title,
            startDateTime = task.startDateTime,
            startHasTime = task.startHasTime,
            dueDateTime = task.dueDateTime,
            dueHasTime = task.dueHasTime,
            imageUrl = task.imageUrl,
            type = task.type ?: TypeTaskEnum.action,
            priority = task.priority,
            completed = task.completed,
            overdueDays = task.overdueDays,
            authorId = task.authorId,
            assignees = assignees,
            locations = locations,
            duration = task.duration,
            workspaceId = task.workspaceId,
            permission = task.permission,
            isRepeated = task.isRepeated,
            interval = interval,
            countFiles = task.filesCount,
            countComments = task.commentsCount,
            countSubsTask = task.subtaskCount,
            tags = tags,
        )
    }

}
