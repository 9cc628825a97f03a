/*
 * Carries the full details of one task as a domain model; only id must be given, since all other
 * constructor parameters have defaults.
 */
package com.norrirel.domain.models.taskManager.tasks.info

import android.text.Spanned
import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum

/**
 * The list fields default to empty; assignees, watchers and locations may still be passed as null,
 * while subtaskIds is non-null, so callers can iterate over it without a null check.
 */
class TaskDetailedAdvancedItemModel(
    val id: Long,
    val parentId: Long? = null,
    val title: String? = null,
    val description: String? = null,
    val htmlDescription: Spanned? = null,
    val startDateTime: Long? = null,
    val startHasTime: Boolean? = null,
    val dueDateTime: Long? = null,
    val dueHasTime: Boolean? = null,
    val imageUrl: String? = null,
    val type: TypeTaskEnum? = null,
    val priority: Int? = null,
    val assignees: List<MemberModel>? = emptyList(),
    val watchers: List<MemberModel>? = emptyList(),
    val completed: Boolean? = null,
    val isDeleted: Boolean? = null,
    val subtaskIds: List<Long> = emptyList(),
    val locations: List<LocationAdvancedItemModel>? = emptyList(),
    val duration: Long? = null,
    val workspaceId: Long? = null,
) : ModelDomain()
