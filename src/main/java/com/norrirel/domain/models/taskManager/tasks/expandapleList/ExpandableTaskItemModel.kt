/*
 * Holds one task for an expandable list, with a nullable parentId for linking to another task,
 * member models as assignees, and an optional interval.
 */
package com.norrirel.domain.models.taskManager.tasks.expandapleList

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraWithMemberModel

data class ExpandableTaskItemModel(
	var taskId: Long? = null,
	var parentId: Long? = null,
	var title: String? = "",
	var type: String? = null,
	var duration: Long? = null,
	var taskDate: Long? = null,
	var completed: Boolean? = false,
	var priority: Int? = null,
	var assignees: List<MemberModel>? = null,
	var time: Long? = null,
	var interval: IntervalPomodoraWithMemberModel? = null
)
