/*
 * Stores the task rows tied to a deal in task_deal and reads them back for one deal and workspace
 * as a Flow that emits again when the table changes. Writes come as single upserts, batch inserts
 * or updates, and saveTasksByDeal replaces a deal's whole set at once.
 */
package com.norrirel.core.database.dao.taskManager.tasks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert

import com.norrirel.core.database.models.crm.tasks.TaskByDealIdEmbeddedBaseModel
import com.norrirel.core.database.models.crm.tasks.TaskByDealItemEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface TaskByDealDao {
    @Transaction
    @Query("SELECT * FROM task_deal WHERE deal_id = :dealId AND workspace_id = :workspaceId")
    fun getTasksByDealId(dealId: String, workspaceId: Long): Flow<List<TaskByDealIdEmbeddedBaseModel>>

    @Upsert
    suspend fun insertTaskByDeal(item: TaskByDealItemEntity)

    @Insert
    suspend fun insertTasksByDeal(items: List<TaskByDealItemEntity>)

    @Update
    suspend fun updateTasksByDeal(items: List<TaskByDealItemEntity>)

    @Query("DELETE FROM task_deal WHERE deal_id = :dealId")
    suspend fun deleteTasksByDealId(dealId: String)

    @Query("DELETE FROM task_deal WHERE id = :dealId")
    suspend fun deleteTaskById(dealId: String)

    /**
     * The delete and the insert share one transaction, so a Flow observer sees either the old set
     * or the new one. A null list leaves the deal with no rows, and an empty list inserts nothing.
     */
    @Transaction
    suspend fun saveTasksByDeal(dealId: String, items: List<TaskByDealItemEntity>?) {
        deleteTasksByDealId(dealId = dealId)
        items?.let {
            insertTasksByDeal(it)
        }
    }
}
