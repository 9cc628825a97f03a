/*
 * Keeps board columns in step between a remote column service and a local database. Create, update
 * and delete go to the data provider first; inside mapperResult, which hands the response data to
 * its block, the returned column is written to or removed from the local store. Reads come only
 * from the local database and are mapped to domain models, some as Flows that re-emit when the
 * stored rows change. The setColumns overloads bulk-save lists fetched elsewhere, and
 * changeColumnPosition calls the API directly without touching local rows.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.repository.task.ColumnDataBaseRepository
import com.norrirel.core.network.api.task.ColumnManagerApi
import com.norrirel.core.network.dataproviders.task.ColumnDataProviders
import com.norrirel.data.mapper.task.column.ColumnItemMapper
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.taskManager.column.ColumnItemModel
import com.norrirel.domain.models.taskManager.column.ColumnRepositoryItemModel
import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.domain.repository.task.ColumnManagerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One injected instance is shared; it keeps no mutable state of its own, only its four
 * collaborators.
 */
@Singleton
class ColumnManagerRepositoryImpl @Inject constructor(
    val api: ColumnManagerApi,
    val columnDataProviders: ColumnDataProviders,
    val columnDataBaseRepository: ColumnDataBaseRepository,
    val columnItemMapper: ColumnItemMapper,
) : ColumnManagerRepository {
    override suspend fun createColumn(
        boardId: Long,
        projectId: Long,
        workspaceId: Long,
        name: String,
    ): BaseResult<Boolean> {
        return columnDataProviders.createColumn(
            workspaceId = workspaceId,
            boardId = boardId,
            name = name
        ).mapperResult { resultData ->
            val lastPosition = columnDataBaseRepository.getCountColumnsByBoardId(
                boardId = boardId,
                workspaceId = workspaceId
            ).takeIf { it != null } ?: 1
            // The position comes from the board's stored column count before this insert, minus
            // one: with 3 stored columns the new row gets position 2, and a null count falls back
            // to 1, giving 0.
            columnDataBaseRepository.insertColumn(
                columnItemMapper.mapResponseToEntity(
                    position = lastPosition - 1,
                    projectId = projectId,
                    workspaceId = workspaceId,
                    model = resultData.column
                )
            )
            // The block's value, the provider's success flag, becomes the data of the returned
            // result.
            resultData.success
        }
    }

    /**
     * Each emission of the database flow is mapped as a whole list, so subscribers always get the
     * full current set for the board.
     */
    override fun getFlowColumnsByBoardId(
        boardId: Long,
        workspaceId: Long,
    ): Flow<List<ColumnShortModel>> =
        columnDataBaseRepository.getFlowColumnsByBoardId(
            boardId = boardId,
            workspaceId = workspaceId
        ).map { columnsList ->
            columnsList.map { column ->
                columnItemMapper.mapColumnShortEntityToColumnShortDomain(column)
            }
        }

    override fun getFlowColumnsByProject(
        projectId: Long,
        workspaceId: Long,
    ): Flow<List<ColumnShortModel>> =
        columnDataBaseRepository.getFlowColumnsByProject(projectId = projectId, workspaceId = workspaceId)
            .map { columnsList ->
                columnsList.map { column ->
                    columnItemMapper.mapColumnShortEntityToColumnShortDomain(column)
                }
            }

    /**
     * workspaceId may be null and is passed through as is; a missing row yields null rather than
     * an error.
     */
    override suspend fun getColumnShortById(
        columnId: Long,
        workspaceId: Long?,
    ): ColumnShortModel? {
        return columnDataBaseRepository.getColumnShortById(columnId, workspaceId)
            ?.let { columnShortEntity ->
                columnItemMapper.mapColumnShortEntityToColumnShortDomain(columnShortEntity)
            }
    }

    override suspend fun setColumns(
        boardId: Long,
        projectId: Long?,
        workspaceId: Long,
        columns: List<ColumnRepositoryItemModel>,
    ): Boolean {
        // The counter is captured by the map lambda, which runs once per element in list order, so
        // positions follow list order: three columns get 0, 1 and 2.
        var index = 0L
        columnDataBaseRepository.saveColumns(
            boardId,
            workspaceId,
            columns.map { column ->
                val list = columnItemMapper.mapExpandedDomainToEntity(index, projectId, workspaceId, column)
                index++
                list
            }
        )
        // Returns true once saveColumns returns, whatever it stored.
        return true
    }

    /**
     * Domain models here carry their own fields, so no board id or position index is supplied.
     */
    override suspend fun setColumns(
        workspaceId: Long,
        columns: List<ColumnItemModel>,
    ): Boolean {
        columnDataBaseRepository.saveColumns(
            workspaceId, columns.map { column ->
                columnItemMapper.mapDomainToEntity(column)
            }
        )

        return true
    }

    /**
     * Not a suspend function, so the lookup runs on the caller's thread.
     */
    override fun getLocalColumnsNameByWsId(workspaceId: Long): List<ColumnShortModel> {
        return columnDataBaseRepository.getLocalColumnsNameByWsId(workspaceId).map { column ->
            columnItemMapper.mapColumnShortEntityToColumnShortDomain(column)
        }
    }

    override suspend fun getColumnsNameByWsId(workspaceId: Long): List<ColumnShortModel> {
        return columnDataBaseRepository.getColumnsNameByWsId(workspaceId).map { column ->
            columnItemMapper.mapColumnShortEntityToColumnShortDomain(column)
        }
    }

    override suspend fun updateColumn(
        columnId: Long,
        boardId: Long,
        projectId: Long,
        workspaceId: Long,
        name: String,
    ): BaseResult<Boolean> {
        // The updated row reuses the position already stored for this column on this board, or 0
        // if none is found, so a rename leaves the stored order in place when the column is
        // present locally.
        return columnDataProviders.updateColumn(
            workspaceId = workspaceId,
            columnId = columnId,
            name = name
        ).mapperResult { resultData ->
            columnDataBaseRepository.updateColumn(
                columnItemMapper.mapResponseToEntity(
                    position = columnDataBaseRepository.getPositionColumnId(
                        columnId = columnId,
                        boardId = boardId,
                        workspaceId = workspaceId
                    ) ?: 0,
                    projectId = projectId,
                    workspaceId = workspaceId,
                    model = resultData.column
                )
            )
            resultData.success
        }
    }

    override fun changeColumnPosition(
        position: Int,
        columnId: Long,
        boardId: Long,
        workspaceId: Long,
    ): Flow<DeprecatedBaseResult<Boolean>> = flow {
        // The flow is cold: each collection makes a new API call and emits exactly one result.
        val response = api.changePositionColumn(workspaceId = workspaceId, columnId = columnId, position = position)
        // A non-2xx response becomes an Error carrying the HTTP code and status message.
        if (!response.isSuccessful) return@flow emit(
            DeprecatedBaseResult.Error(
                errorCode = response.code(),
                errorMessage = response.message()
            )
        )
        val data = response.body()
        if (data == null) {
            // A successful response with no body is reported as an Error with code -1.
            return@flow emit(DeprecatedBaseResult.Error(errorCode = -1, errorMessage = ""))
        }
        // The local row is kept; the stored order changes only on a later fetch of the columns.
        // A null success flag counts as false.
        emit(DeprecatedBaseResult.Success(data = data.success == true))
    }

    override suspend fun deleteColumn(
        columnId: Long,
        workspaceId: Long,
    ): BaseResult<Boolean> {
        return columnDataProviders.deleteColumn(workspaceId = workspaceId, columnId = columnId)
            .mapperResult { resultData ->
                columnDataBaseRepository.deleteColumn(columnId, workspaceId)
                // A null success flag counts as false. The local row is deleted before the flag is
                // read, whatever value it has.
                resultData.success ?: false
            }
    }

    override fun clearStorage(): Boolean {
        return true
    }
}
