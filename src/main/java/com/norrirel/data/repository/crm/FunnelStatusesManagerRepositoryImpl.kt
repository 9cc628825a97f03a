/*
 * Keeps a workspace's funnel statuses in a local database in step with the server and exposes them
 * as domain models. Create, update, delete and bulk-fetch calls go through the data providers.
 * Inside each mapperResult lambda, the response is turned into entities with a computed position,
 * then saved or removed locally, and the lambda returns the response's success flag. Reads come
 * only from the database repository, converted from entity to domain, either once or as mapped
 * flows. Position changes call the API directly and report through the older DeprecatedBaseResult
 * type.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.repository.crm.FunnelStatusesDataBaseRepository
import com.norrirel.core.network.api.crm.FunnelStatusesManagerApi
import com.norrirel.core.network.dataproviders.crm.FunnelStatusesDataProviders
import com.norrirel.data.mapper.crm.statuses.FunnelStatusesItemMapper
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.norrirel.domain.repository.crm.FunnelStatusesManagerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Marked as a singleton so the injector shares one instance of this repository.
 */
@Singleton
class FunnelStatusesManagerRepositoryImpl @Inject constructor(
    val api: FunnelStatusesManagerApi,
    val funnelStatusesDataBaseRepository: FunnelStatusesDataBaseRepository,
    val funnelStatusesItemMapper: FunnelStatusesItemMapper,
    val funnelStatusesDataProviders: FunnelStatusesDataProviders
): FunnelStatusesManagerRepository {

    override suspend fun getRemoteFunnelStatuses(
        workspaceId: Long,
        funnelId: String
    ): BaseResult<Boolean> {
        // Each status gets its index in the server's response order as its position, so the first
        // item is stored at 0. If data is null, nothing is saved.
        return funnelStatusesDataProviders.getFunnelStatuses(workspaceId , funnelId)
            .mapperResult { response ->
                response.data?.mapIndexed { index, it ->
                    funnelStatusesItemMapper.mapResponseToEntity(
                        position = index,
                        workspaceId = workspaceId,
                        funnelId = funnelId,
                        model = it
                    )
                }?.let { item ->
                    funnelStatusesDataBaseRepository.saveFunnelStatuses(
                        workspaceId = workspaceId,
                        funnelId = funnelId,
                        statuses = item
                    )
                }
                // The result is true only when success is exactly true. Null or false yield false,
                // even when statuses were already saved above.
                return@mapperResult response.success == true
            }
    }

    /**
     * A null entity from the database passes through as null instead of being mapped.
     */
    override fun getDefaultFunnelStatuses(
        workspaceId: Long,
        funnelId: String
    ): Flow<FunnelStatusesItemModel?> = funnelStatusesDataBaseRepository.getDefaultFunnelStatuses(
        workspaceId = workspaceId,
        funnelId = funnelId
    ).map { it?.let { entity -> funnelStatusesItemMapper.mapEntityToDomain(entity) } }

    override suspend fun getFunnelStatus(
        workspaceId: Long,
        statusId: String
    ): FunnelStatusesItemModel? {
        // Returns null when no status with this id is stored for the workspace.
        return funnelStatusesDataBaseRepository.getFunnelStatus(
            workspaceId = workspaceId,
            statusId = statusId
        )?.let { funnelStatusesItemMapper.mapEntityToDomain(it) }
    }

    override fun changePositionStatus(
        statusId: String,
        previousStatusId: String,
        workspaceId: Long
    ): Flow<DeprecatedBaseResult<Boolean>> = flow {
        // Only the server is called here. The locally stored positions are not changed by this
        // method.
        val response = api.changePositionFunnelStatus(
            workspaceId = workspaceId,
            statusId = statusId,
            previousStatusId = previousStatusId
        )
        if (response.isSuccessful) {
            val body = response.body()
            // A successful HTTP code with an empty body is still reported as an error, with code
            // -1 and an empty message.
            if (body == null) {
                emit(DeprecatedBaseResult.Error(-1, ""))
            }
            else if (body.success == true) emit(DeprecatedBaseResult.Success(body.success == true))
            else emit(DeprecatedBaseResult.Error(-1, ""))
        } else {
            // A non-successful HTTP response carries the HTTP status code and message through to
            // the caller.
            emit(
                DeprecatedBaseResult.Error(
                    response.code(),
                    errorMessage = response.message()
                )
            )
        }
    }

    override fun getFlowFunnelStatuses(
        workspaceId: Long,
        funnelId: String
    ): Flow<List<FunnelStatusesItemModel>> {
        // Each emitted list from the database is mapped element by element, so the order of the
        // list is kept.
        return funnelStatusesDataBaseRepository.getFlowFunnelStatuses(
            workspaceId = workspaceId,
            funnelId = funnelId
        ).map { list ->
            list.map {
                funnelStatusesItemMapper.mapEntityToDomain(it)
            }
        }
    }

    /**
     * Same mapping as the per-funnel flow, but covering statuses of every funnel in the workspace.
     */
    override fun getFlowAllFunnelStatuses(workspaceId: Long): Flow<List<FunnelStatusesItemModel>> {
        return funnelStatusesDataBaseRepository.getFlowAllFunnelStatuses(workspaceId = workspaceId).map { list ->
            list.map {
                funnelStatusesItemMapper.mapEntityToDomain(it)
            }
        }
    }

    override suspend fun createFunnelStatus(
        workspaceId: Long,
        funnelId: String,
        name: String
    ): BaseResult<Boolean> {
        // The new status is placed after the highest stored position, for example a maximum of 4
        // gives 5, and an empty table (null) gives 0. The maximum is looked up by workspace only,
        // not by funnel.
        return funnelStatusesDataProviders.createFunnelStatus(
            name = name,
            funnelId = funnelId,
            workspaceId = workspaceId
        ).mapperResult { response ->
            val lastPosition =
                funnelStatusesDataBaseRepository.getMaxPositionStatuses(workspaceId = workspaceId)?.plus(1) ?: 0
            // If the response has no data, nothing is stored, but the success flag is still
            // returned.
            response.data?.let {
                funnelStatusesItemMapper.mapResponseToEntity(
                    position = lastPosition,
                    workspaceId = workspaceId,
                    funnelId = funnelId,
                    model = it
                )
            }?.let {
                funnelStatusesDataBaseRepository.saveFunnelStatus(
                    workspaceId = workspaceId,
                    status = it
                )
            }
            return@mapperResult response.success == true
        }
    }

    override suspend fun updateFunnelStatus(
        statusId: String,
        funnelId: String,
        workspaceId: Long,
        name: String
    ): BaseResult<Boolean> {
        // The status keeps its current stored position, so renaming it does not move it in the
        // list.
        return funnelStatusesDataProviders.updateFunnelStatus(
            name = name,
            statusId = statusId,
            workspaceId = workspaceId
        ).mapperResult { response ->
            val lastPosition =
                funnelStatusesDataBaseRepository.getPositionStatus(
                    workspaceId = workspaceId,
                    statusId = statusId
                )
            response.data?.let {
                funnelStatusesItemMapper.mapResponseToEntity(
                    position = lastPosition,
                    workspaceId = workspaceId,
                    funnelId = funnelId,
                    model = it
                )
            }?.let {
                funnelStatusesDataBaseRepository.saveFunnelStatus(
                    workspaceId = workspaceId,
                    status = it
                )
            }
            return@mapperResult response.success == true
        }
    }

    override suspend fun deleteFunnelStatus(
        statusId: String,
        workspaceId: Long
    ): BaseResult<Boolean> {
        // The local row is deleted whenever this lambda runs, without checking response.success.
        // The flag only decides the returned value.
        return funnelStatusesDataProviders.deleteFunnelStatus(
            statusId = statusId,
            workspaceId = workspaceId
        ).mapperResult { response ->
            funnelStatusesDataBaseRepository.deleteFunnelStatus(
                workspaceId = workspaceId,
                statusId = statusId
            )
            return@mapperResult response.success == true
        }
    }
}
