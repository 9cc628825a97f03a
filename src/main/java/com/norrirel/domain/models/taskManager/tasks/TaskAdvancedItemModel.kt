/*
 * Holds one task's details as a mutable record covering dates, flags, counts, members, locations,
 * tags and an interval, with most fields nullable and given defaults.
 */
package com.norrirel.domain.models.taskManager.tasks

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraWithMemberModel
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel

/**
 * Only locations and tags lack defaults, so every constructor call must pass them, and tags cannot
 * be null. All fields are var and feed the generated equals and hashCode, so changing one breaks
 * hash-based lookups.
 */
data class TaskAdvancedItemModel(
    var id: Long? = null,
    var createdAt: Long? = null,
    var parentId: Long? = null,
    var title: String? = "",
    var startDateTime: Long? = null,
    var startHasTime: Boolean? = null,
    var dueDateTime: Long? = null,
    var dueHasTime: Boolean? = null,
    var imageUrl: String? = null,
    var type: TypeTaskEnum = TypeTaskEnum.action,
    var priority: Int? = null,
    var completed: Boolean = false,
    var overdueDays: Long? = null,
    var authorId: String? = null,
    var assignees: List<MemberModel>? = emptyList(),
    var locations: List<LocationAdvancedItemModel>?,
    var duration: Long? = null,
    var workspaceId: Long? = null,
    var permission: String? = null,
    var isRepeated: Boolean? = null,
    var interval: IntervalPomodoraWithMemberModel? = null,
    var countFiles: Int? = null,
    var countComments: Int? = null,
    var countSubsTask: Int? = null,
    var tags: List<TagItemModel>
)
