/*
 * Holds one subtask's data: its parent link, title, start and due moments with flags for a set
 * time part, completion, assignees and custom field maps.
 */
package com.norrirel.domain.models.taskManager.tasks.subs

import com.norrirel.domain.models.base.member.MemberModel

/**
 * customFieldsTask has no default, so every construction must pass it, even as null; id, parentId,
 * title, completed and assignees are var and can change after creation.
 */
data class SubTaskItemModel(
    var id: Long? = null,
    var parentId: Long? = null,
    var title: String? = null,
    val startDateTime: Long? = null,
    val startHasTime: Boolean? = null,
    val dueDateTime: Long? = null,
    val dueHasTime: Boolean? = null,
    var completed: Boolean = false,
    var assignees: List<MemberModel>? = null,
    var customFieldsTask: List<HashMap<String, Any>>?
)
