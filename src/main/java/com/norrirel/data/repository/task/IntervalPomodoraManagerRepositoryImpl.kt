/*
 * Connects the domain's interval pomodoro repository to a local database and a network data
 * provider. Reads come from the local store and are mapped from entities to domain models. A
 * status change is sent to the network first; its response then replaces the task's local row
 * inside a transaction. setIntervalPomodoraByTaskId writes to the local store only.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.models.task.intervalPomodora.IntervalPomodoraItemEntity
import com.norrirel.core.database.repository.task.IntervalPomodoraTaskDataBaseRepository
import com.norrirel.core.network.dataproviders.task.IntervalPomodoraDataProviders
import com.norrirel.data.mapper.task.interval.IntervalPomodoraMapper
import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraItemModel
import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraWithMemberModel
import com.norrirel.domain.repository.task.IntervalPomodoraManagerRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class IntervalPomodoraManagerRepositoryImpl @Inject constructor (
    val intervalPomodoraMapper: IntervalPomodoraMapper,
    val intervalPomodoraDataProviders: IntervalPomodoraDataProviders,
    val transactionDataProvider: TransactionDataProvider,
    val intervalPomodoraTaskDataBaseRepository: IntervalPomodoraTaskDataBaseRepository,
): IntervalPomodoraManagerRepository {
    override fun getIntervalPomodoraByTaskId(taskId: Long): Flow<IntervalPomodoraWithMemberModel?> {
        // The mapping runs on each emission of the database flow, and a missing row comes through
        // as null instead of failing.
        return intervalPomodoraTaskDataBaseRepository.getFlowIntervalPomodoraByTaskId(taskId).map {
            it?.let { intervalPomodoraMapper.mapEntityToDomain(it) }
        }
    }

    override suspend fun updateStatusPomodora(
        userId: String,
        taskId: Long,
        status: Boolean,
        intervalPomodora: Long?,
        workspaceId: Long?
    ): BaseResult<Boolean> {
        // A true status sends the stop operation and false sends start, so status here means the
        // timer should now be stopped.
        val action = if (status) "stop-interval" else "start-interval"
        return intervalPomodoraDataProviders.updateStatusPomodora(workspaceId = workspaceId, taskId = taskId, operation = action)
            .mapperResult { intervalPomodoore ->
                // Replace the locally stored interval for this task with the new state
                transactionDataProvider.runAsTransaction { database -> with(database) {
                    this.intervalPomodoraDao().apply {
                        deleteById(taskId)
                        // The entity id is the taskId. When stopping, the seconds come from the
                        // caller's intervalPomodora, which may be null; when starting, they come
                        // from the server's returned interval.
                        insertIntervalPomodoraItem(
                            IntervalPomodoraItemEntity(
                                id = taskId,
                                stopped = status,
                                seconds = if (status) intervalPomodora else intervalPomodoore.interval,
                                user_id = userId
                            )
                        )
                    }
                }}
                // A null success flag counts as false, even after the local row has been
                // rewritten.
                intervalPomodoore.success == true
            }

    }

    override suspend fun setIntervalPomodoraByTaskId(
        taskId: Long?,
        interval: IntervalPomodoraItemModel
    ): Boolean {
        intervalPomodoraTaskDataBaseRepository.saveIntervalPomodora(taskId = taskId, item = interval?.let { intervalPomodoraMapper.mapDomainToEntity(it) })
        // Returns true whatever the save does.
        return true
    }

    override suspend fun getDataIntervalPomodora(): List<IntervalPomodoraWithMemberModel> {
        // One suspend read of the stored rows, not a flow.
        return intervalPomodoraTaskDataBaseRepository.getDataIntervalPomodora().map {
            intervalPomodoraMapper.mapEntityToDomain(it)
        }
    }

    override fun getLocalIntervalPomodora(): List<IntervalPomodoraWithMemberModel> {
        return intervalPomodoraTaskDataBaseRepository.getLocalIntervalPomodora().map {
            intervalPomodoraMapper.mapEntityToDomain(it)
        }
    }

    override fun clearStorage(): Boolean {
        return true
    }
}
