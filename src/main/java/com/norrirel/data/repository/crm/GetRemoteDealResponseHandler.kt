/*
 * Turns a fetched deal response into a detailed deal model. It stores the deal locally through
 * RemoteDealSaver, maps any tasks, and then builds the model from the constructor's ids.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.deal.DealResponse
import com.norrirel.data.mapper.task.tasks.TaskItemMapper
import com.norrirel.domain.models.crm.deal.DealDetailedItemModel

internal class GetRemoteDealResponseHandler(
    private val repository: DealManagerRepositoryImpl,
    private val dealId: String,
    private val workspaceId: Long,
    private val funnelId: String,
) : suspend (DealResponse) -> DealDetailedItemModel? {

    override suspend fun invoke(response: DealResponse): DealDetailedItemModel? {
        // A missing data block or deal returns null before anything is saved.
        val data = response.data ?: return null
        val dealResponse = data.deal ?: return null

        // Saving comes before mapping, so an exception thrown here stops any model from being
        // returned.
        repository.transactionDataProvider.runAsTransaction(
            RemoteDealSaver(
                repository,
                workspaceId,
                funnelId,
                dealResponse,
                dealId,
            )::invoke
        )

        // Missing tasks give an empty list, and a new TaskItemMapper is created for each task.
        val tasks = data.tasks?.map {
            TaskItemMapper().mapResponseToModel(it)
        } ?: emptyList()

        return repository.dealDetailedItemMapper.mapResponseToDomain(
            dealId,
            workspaceId,
            funnelId,
            dealResponse,
            tasks,
        )
    }


}
