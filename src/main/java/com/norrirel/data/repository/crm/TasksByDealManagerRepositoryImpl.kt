/*
 * Links tasks to deals between the database and the domain layer. Reads take the deal's task rows
 * as a Flow, skip rows whose task is null and map the rest to short task models. Writes turn task
 * ids into deal-task entities with tasksByDealItemMapper, either one id at a time or as a whole
 * list.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.repository.crm.TasksByDealDataBaseRepository
import com.norrirel.data.mapper.crm.deal.TasksByDealItemMapper
import com.norrirel.data.mapper.task.tasks.TaskItemMapper
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel
import com.norrirel.domain.repository.crm.TasksByDealManagerRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class TasksByDealManagerRepositoryImpl @Inject constructor(
    val tasksByDealItemMapper: TasksByDealItemMapper,
    val tasksByDealDataBaseRepository: TasksByDealDataBaseRepository
) : TasksByDealManagerRepository {

    override fun getTasksByDealId(
        dealId: String,
        workspaceId: Long
    ): Flow<List<TaskShortItemModel>> {
        return tasksByDealDataBaseRepository.getTasksByDeal(dealId, workspaceId).map { data ->
            data.mapNotNull {
                // Each database emission is mapped again, and rows with a null task are dropped,
                // so the list can be shorter than the stored rows.
                it.task?.let { TaskItemMapper().mapEntityToDomain(it) }
            }
        }
    }

    override suspend fun insertTaskByDeal(
        dealId: String,
        workspaceId: Long?,
        id: Long?
    ): Boolean {
        // A null id gives no entity, so the insert below is skipped and the method still returns
        // true.
        val mappedItem =
            id?.let { tasksByDealItemMapper.mapToEntity(it, dealId, workspaceId) }

        mappedItem?.let {
            tasksByDealDataBaseRepository.insertTaskByDeal(it)
        }

        return true
    }

    override suspend fun setTasksByDealId(
        dealId: String,
        workspaceId: Long?,
        ids: List<Long>?
    ): Boolean {
        // A null ids list gives null mappedItems, which is passed to saveTasksByDeal unchanged. A
        // list such as [5, 9] gives two entities for dealId.
        val mappedItems =
            ids?.map { tasksByDealItemMapper.mapToEntity(it, dealId, workspaceId) }

        tasksByDealDataBaseRepository.saveTasksByDeal(dealId = dealId, items = mappedItems)

        return true
    }

    /**
     * The class keeps no state of its own to clear, so this only returns true.
     */
    override fun clearStorage() = true

}
