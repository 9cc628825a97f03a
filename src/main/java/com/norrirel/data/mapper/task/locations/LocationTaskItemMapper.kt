/*
 * Copies a task's location, meaning its project id and board column id, from the network response
 * into the domain model.
 */
package com.norrirel.data.mapper.task.locations

import com.norrirel.core.network.models.task.locations.LocationTaskItemResponse
import com.norrirel.domain.models.taskManager.locations.LocationTaskItemModel

class LocationTaskItemMapper {

    fun mapResponseToModel(model: LocationTaskItemResponse): LocationTaskItemModel {
        return LocationTaskItemModel(
            projectId = model.projectId,
            boardColumnId = model.boardColumnId

        )

    }
}
