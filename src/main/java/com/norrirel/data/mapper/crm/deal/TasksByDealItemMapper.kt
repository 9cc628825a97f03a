/*
 * Builds the database row that links a task to a deal within a workspace. All ids are copied as
 * given, nulls included.
 */
package com.norrirel.data.mapper.crm.deal

import com.norrirel.core.database.models.crm.tasks.TaskByDealItemEntity

class TasksByDealItemMapper {

    fun mapToEntity(
        taskId: Long?,
        dealId: String?,
        workspaceId: Long?
    ): TaskByDealItemEntity = TaskByDealItemEntity(
        task_id = taskId,
        deal_id = dealId,
        workspace_id = workspaceId
    )
}
