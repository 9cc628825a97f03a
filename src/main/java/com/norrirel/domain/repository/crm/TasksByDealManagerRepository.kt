/*
 * Declares per-deal task storage. One nullable id can be inserted, or a nullable id list set, and
 * the deal's tasks are observed as TaskShortItemModel lists.
 */
package com.norrirel.domain.repository.crm

import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel
import kotlinx.coroutines.flow.Flow

interface TasksByDealManagerRepository {
    suspend fun insertTaskByDeal(dealId: String, workspaceId: Long?, id: Long?): Boolean
    suspend fun setTasksByDealId(dealId: String, workspaceId: Long?, ids: List<Long>?): Boolean
    fun getTasksByDealId(dealId: String, workspaceId: Long): Flow<List<TaskShortItemModel>>
    fun clearStorage(): Boolean
}
