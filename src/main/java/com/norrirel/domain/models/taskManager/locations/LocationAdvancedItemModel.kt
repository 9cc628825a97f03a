/*
 * Places an item in a project, board and column. Each is paired with its id, and the loaded model
 * beside the id may be null.
 */
package com.norrirel.domain.models.taskManager.locations

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.taskManager.column.BoardShortModel
import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel

/**
 * As a data class, its equality and copy cover all three pairs, nested models included.
 */
data class LocationAdvancedItemModel(
    var project: Pair<Long, ProjectItemModel?>?,
    var board: Pair<Long, BoardShortModel?>?,
    var column: Pair<Long, ColumnShortModel?>?
) : ModelDomain()
