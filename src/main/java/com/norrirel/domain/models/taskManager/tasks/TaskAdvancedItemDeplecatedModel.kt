/*
 * Holds a task's flattened details, including ids, dates, priority, assignees, project, board and
 * column names, an interval, and file, comment and subtask counts, in one mutable data class.
 */
package com.norrirel.domain.models.taskManager.tasks

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraWithMemberModel

/**
 * Every property is a nullable var with a default, so an empty constructor call works; equals,
 * hashCode and copy cover all fields, so mutating an instance changes its hash.
 */
data class TaskAdvancedItemDeplecatedModel(
    var authId: Long? = null,
    var taskId: Long? = null,
    var parentId: Long? = null,
    var title: String? = "",
    var taskDate: Long? = null,
    var overdueDays: Long? = null,
    var completed: Boolean? = false,
    var priority: Int? = null,
    var type: String? = null,
    var assignees: List<MemberModel>? = listOf(),
    var duration: Long? = null,
    var time: Long? = null,
    var projectId: Long? = null,
    var projectName: String? = null,
    var projectColor: String? = null,
    var boardId: Long? = null,
    var boardName: String? = null,
    var boardColumnId: Long? = null,
    var columnName: String? = null,
    var interval: IntervalPomodoraWithMemberModel? = null,
    var isRepeated: Boolean? = null,
    var countFiles: Int? = null,
    var countComments: Int? = null,
    var countSubsTask: Int? = null,
)
