/*
 * Locates a task by project id and board column id, both nullable.
 */
package com.norrirel.domain.models.taskManager.locations

import com.norrirel.domain.models.ModelDomain

data class LocationTaskItemModel(
    var projectId: Long?,
    var boardColumnId: Long?,
) : ModelDomain()
