/*
 * Maps a task id to its count, which may be null.
 */
package com.norrirel.domain.models.taskManager.tasks

import com.norrirel.domain.models.ModelDomain

data class SubsTaskCountItemModel(
    val taskId: Long,
    val count: Int?
) : ModelDomain()
