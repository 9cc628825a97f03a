/*
 * Mutable display state for one subtask, tied to its parent by parentId; only completed is
 * non-null.
 */
package com.norrirel.models.subs

import com.norrirel.models.accessPermission.TeamUIModel

data class SubTaskUIModel(
    var id: Long? = null,
    var parentId: Long? = null,
    var title: String? = null,
    var date: Long? = null,
    var time: Long? = null,
    var completed: Boolean = false,
    var team: List<TeamUIModel>? = null
)
