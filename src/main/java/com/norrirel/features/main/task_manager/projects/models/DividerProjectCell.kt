/*
 * Row model for a divider in the projects list, with its nesting level, an optional place and a
 * direction.
 */
package com.norrirel.features.main.task_manager.projects.models

import com.norrirel.domain.models.taskManager.portfolio.TypeDirectionEnum

data class DividerProjectCell(
    val id: Int,
    val level: Int,
    val placeId: Long?,
    val placeType: String?,
    val directory: TypeDirectionEnum
) : ProjectItemCellModel
