/*
 * Forwards task-by-deal data to TaskByDealDao. It offers a Flow of one deal's tasks within a
 * workspace, a single insert, and a bulk save keyed only by deal id.
 */
package com.norrirel.core.database.repository.crm

import com.norrirel.core.database.dao.taskManager.tasks.TaskByDealDao
import com.norrirel.core.database.models.crm.tasks.TaskByDealIdEmbeddedBaseModel
import com.norrirel.core.database.models.crm.tasks.TaskByDealItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TasksByDealDataBaseRepository @Inject constructor(
    private val taskByDealDao: TaskByDealDao
) {
    fun getTasksByDeal(
        dealId: String,
        workspaceId: Long
    ): Flow<List<TaskByDealIdEmbeddedBaseModel>> {
        return taskByDealDao.getTasksByDealId(dealId, workspaceId)
    }

    /**
     * No return type is declared, so the DAO call must yield Unit and nothing is passed back to
     * the caller.
     */
    suspend fun insertTaskByDeal(item: TaskByDealItemEntity) {
        return taskByDealDao.insertTaskByDeal(item)
    }

    /**
     * items may be null and goes to the DAO unchanged. No workspace id is passed, unlike
     * getTasksByDeal.
     */
    suspend fun saveTasksByDeal(dealId: String, items: List<TaskByDealItemEntity>?) {
        taskByDealDao.saveTasksByDeal(dealId, items)
    }
}
