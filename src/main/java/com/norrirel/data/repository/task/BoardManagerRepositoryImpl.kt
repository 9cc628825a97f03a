/*
 * Keeps boards in step across three stores: the server, reached through BoardDataProviders and
 * BoardManagerApi; the local database, behind BoardDataBaseRepository; and the current board's id
 * and name, held in BoardDataStore. Writes go to the server first, and the response is then copied
 * into the database and, where it concerns the current board, into the data store. Reads come from
 * the database or the data store, and BoardItemMapper turns entities and responses into domain
 * models. The stored id and name are set together on create, only the name changes on rename, and
 * both are reset together on delete.
 */
package com.norrirel.data.repository.task

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.repository.task.BoardDataBaseRepository
import com.norrirel.core.network.api.task.BoardManagerApi
import com.norrirel.core.network.dataproviders.task.BoardDataProviders
import com.norrirel.core.storage.dataStore.BoardDataStore
import com.norrirel.data.mapper.task.board.BoardItemMapper
import com.norrirel.data.paging.BoardsPagingSource
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.domain.models.taskManager.board.BoardResponseModel
import com.norrirel.domain.models.taskManager.board.BoardShortItemModel
import com.norrirel.domain.models.taskManager.board.BoardsResponseModel
import com.norrirel.domain.models.taskManager.column.BoardShortModel
import com.norrirel.domain.repository.task.BoardManagerRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Marked as a singleton, so the whole graph shares one instance and its injected stores.
 */
@Singleton
class BoardManagerRepositoryImpl @Inject constructor(
    val boardDataStore: BoardDataStore,
    val api: BoardManagerApi,
    val boardDataProviders: BoardDataProviders,
    val boardDataBaseRepository: BoardDataBaseRepository,
    val boardItemMapper: BoardItemMapper
) : BoardManagerRepository {

    /**
     * Creates the board on the server, caches the returned board, and makes it the current board
     * in the data store.
     */
    override suspend fun createBoard(
        projectId: Long,
        workspaceId: Long,
        name: String
    ): BaseResult<BoardResponseModel> {

        // projectId and isPrivate go in with the name, and isPrivate is always false here, while
        // changeBoard lets the caller choose it.
        val map = mutableMapOf<String, Any?>(
            "name" to name,
            "projectId" to projectId,
            "isPrivate" to false
        )
        // Serialised through JSONObject, so values such as quotes in the name are escaped before
        // being sent as a UTF-8 JSON body.
        val requestBody =
            JSONObject(map).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // Inside the mapperResult block, a null board in the response skips every local write, but
        // a BoardResponseModel with a null board is still returned.
        return boardDataProviders.createBoard(
            workspaceId = workspaceId,
            body = requestBody
        ).mapperResult { mapResponse ->
            mapResponse.board?.let { boardItemEntity ->
                val data =
                    boardItemMapper.mapResponseToEntity(0, workspaceId, boardItemEntity)
                // The entity is built with 0 as its first mapper argument, where
                // getRemoteBoardsByWorkspaceId passes the list index instead.
                boardDataBaseRepository.upsertBoard(data)

                // The new board becomes the stored current board, and a null name is stored as an
                // empty string.
                boardDataStore.setBoardId(
                    boardId = data.id
                )
                boardDataStore.setBoardName(
                    boardName = data.name ?: ""
                )
            }

            return@mapperResult BoardResponseModel(
                success = mapResponse.success,
                board = mapResponse.board?.let { boardItemUserModel ->
                    boardItemMapper.mapResponseToResponseDomain(
                        workspaceId = workspaceId,
                        model = boardItemUserModel
                    )
                }
            )
        }
    }

    /**
     * Sends the full set of editable fields, then mirrors only the returned name into local
     * storage.
     */
    override suspend fun changeBoard(
        boardId: Long,
        projectId: Long,
        workspaceId: Long,
        name: String,
        isPrivate: Boolean
    ): BaseResult<BoardResponseModel> {
        // The board id goes in the body as well as in the updateBoard path argument.
        val body = JSONObject().apply {
            put("id", boardId)
            put("projectId", projectId)
            put("name", name)
            put("isPrivate", isPrivate)
        }.toString()

        return boardDataProviders.updateBoard(
            workspaceId = workspaceId,
            boardId = boardId,
            body = body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ).mapperResult { mapResponse ->
            mapResponse.board?.let { boardItemEntity ->
                val data = boardItemMapper.mapResponseToEntity(0, workspaceId, boardItemEntity)
                // The stored name changes only if the edited board is the current one, so renaming
                // another board leaves the current selection untouched.
                if (boardDataStore.getBoardId() == boardId) {
                    boardDataStore.setBoardName(
                        boardName = data.name ?: ""
                    )
                }
                // Only the name is written to the database; the returned isPrivate or projectId is
                // not stored here.
                boardDataBaseRepository.renameBoard(data.name ?: "", boardId, workspaceId)
            }

            return@mapperResult BoardResponseModel(
                success = mapResponse.success,
                board = mapResponse.board?.let {
                    boardItemMapper.mapResponseToResponseDomain(
                        workspaceId,
                        it
                    )
                }
            )
        }
    }

    /**
     * Non-suspending, unlike getBoardsNameByWsId, so the database repository must answer
     * synchronously on the caller's thread.
     */
    override fun getLocalBoardsNameByWsId(workspaceId: Long): List<BoardShortModel> {
        return boardDataBaseRepository.getLocalBoardsNameByWsId(workspaceId).map {
            boardItemMapper.mapBoardsNameEntityToBoardsNameDomain(it)
        }
    }

    override suspend fun getBoardsNameByWsId(workspaceId: Long): List<BoardShortModel> {
        return boardDataBaseRepository.getBoardsNameByWsId(workspaceId).map {
            boardItemMapper.mapBoardsNameEntityToBoardsNameDomain(it)
        }
    }

    /**
     * A null workspaceId is passed straight to the database query, and a board that is not found
     * gives null.
     */
    override suspend fun getBoardShortById(boardId: Long, workspaceId: Long?): BoardShortModel? {
        return boardDataBaseRepository.getBoardShortById(boardId, workspaceId)?.let {
            boardItemMapper.mapBoardsNameEntityToBoardsNameDomain(it)
        }
    }

    /**
     * The flow emits exactly one result each time it is collected, and it calls the API again on
     * every collection.
     */
    override fun changeDefaultPermission(
        boardId: Long,
        workspaceId: Long,
        permission: String
    ): Flow<DeprecatedBaseResult<Boolean>> = flow {
        val response = api.changeDefaultPermission(
            workspaceId = workspaceId,
            boardId = boardId,
            permission = permission
        )

        // A non-2xx response becomes an Error carrying the HTTP code and message, and the local
        // permission is left unchanged.
        if (response.isSuccessful) {
            val body = response.body()

            // A successful response with no body is reported as an Error with code -1.
            if (body == null) {
                emit(DeprecatedBaseResult.Error(-1, ""))
                return@flow
            }

            // The cached permission changes only when the server confirms with success == true,
            // and a null success counts as false.
            if (body.success == true) boardDataBaseRepository.changeDefaultPermission(
                boardId = boardId,
                workspaceId = workspaceId,
                permission = permission
            )

            // Success wraps the server's verdict, so a 2xx reply with success false or null is
            // emitted as Success(false), not as an Error.
            emit(DeprecatedBaseResult.Success(body.success == true))
        } else {
            emit(
                DeprecatedBaseResult.Error(errorCode = response.code(), errorMessage = response.message()
                )
            )
        }
    }

    override suspend fun getBoardsNameByProjectId(
        projectId: Long,
        workspaceId: Long
    ): List<BoardShortModel> {
        return boardDataBaseRepository.getBoardsNameByProjectId(projectId, workspaceId).map {
            boardItemMapper.mapBoardsNameEntityToBoardsNameDomain(it)
        }
    }

    override suspend fun getStorageBoardId(): Long {
        return boardDataStore.getBoardId()
    }

    override fun getFlowStorageBoardId(): Flow<Long> {
        return boardDataStore.getFlowBoardId()
    }

    override suspend fun getBoardInfoById(boardId: Long, workspaceId: Long): BoardItemModel? {
        return boardDataBaseRepository.getBoardInfoById(boardId, workspaceId)?.let {
            boardItemMapper.mapEntityToDomain(it)
        }
    }

    override fun getFlowBoardInfoById(boardId: Long, workspaceId: Long): Flow<BoardItemModel?> {
        return boardDataBaseRepository.getFlowBoardInfoById(boardId, workspaceId).map{
            boardItemMapper.mapEntityToDomain(it)
        }
    }

    override fun getBoardsByProjectId(projectId: Long, workspaceId: Long): Flow<List<BoardItemModel>> {
        return boardDataBaseRepository.getBoardsByProjectId(projectId, workspaceId).map{entities ->
            entities.map { boardItemMapper.mapEntityToDomain(it) }
        }
    }

    /**
     * Always returns true, because the data store write has no result to check.
     */
    override suspend fun setStorageBoardId(boardId: Long): Boolean {
        boardDataStore.setBoardId(boardId)
        return true
    }

    override suspend fun getStorageBoardName(): String {
        return boardDataStore.getBoardName()
    }

    override fun getFlowStorageBoardName(): Flow<String> {
        return boardDataStore.getFlowBoardName()
    }

    override suspend fun setStorageBoardName(boardName: String): Boolean {
        boardDataStore.setBoardName(boardName)
        return true
    }

    /**
     * Fetches every board of a workspace, replaces the local cache for it, and returns the mapped
     * list.
     */
    override suspend fun getRemoteBoardsByWorkspaceId(workspaceId: Long): BaseResult<BoardsResponseModel> {
        return boardDataProviders.getBoardsByWorkspaceId(workspaceId).mapperResult { mapResponse ->

            val boards = mapResponse.boards.map {
                boardItemMapper.mapResponseToResponseDomain(workspaceId, it)
            }

            // Each entity takes its position in the server list as its first mapper argument: the
            // third board gets 2.
            val boardEntities = boards.mapIndexed { index, item ->
                boardItemMapper.mapResponseDomainToEntity(index.toLong(), workspaceId, item)
            }

            // Every board in the response is saved under this workspaceId; what happens to rows
            // the server no longer returns is left to saveBoards.
            boardDataBaseRepository.saveBoards(workspaceId, boardEntities)

            return@mapperResult BoardsResponseModel(
                success = mapResponse.success,
                boards = boards
            )
        }
    }

    /**
     * The local row is deleted inside the mapperResult block whatever success flag the response
     * carries.
     */
    override suspend fun deleteBoard(boardId: Long, workspaceId: Long): BaseResult<Boolean> {
        return boardDataProviders.deleteBoard(boardId, workspaceId).mapperResult { mapResponse ->
            boardDataBaseRepository.deleteBoard(boardId, workspaceId)

            // If the deleted board was the current one, id 0 and an empty name are stored
            // together, so the id and name never point at a removed board.
            if (boardDataStore.getBoardId() == boardId) {
                boardDataStore.setBoardId(0)
                boardDataStore.setBoardName("")
            }

            // Only an explicit true counts as deleted, and null or false give false.
            return@mapperResult mapResponse.success == true
        }
    }

    /**
     * Paging reads straight from the server through BoardsPagingSource and does not use the local
     * database.
     */
    override fun getPagingBoards(
        search: String,
        workspaceId: Long
    ): Flow<PagingData<BoardShortItemModel>> {
        // Pages hold 20 items with placeholders enabled, and the factory builds a new source for
        // each invalidation, since Paging does not reuse an invalidated source.
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = true),
            pagingSourceFactory = {
                BoardsPagingSource(
                    search = search,
                    workspaceId = workspaceId,
                    boardDataProviders = boardDataProviders
                )
            }
        ).flow
    }

    /**
     * Clears everything in the board data store, including the stored id and name, and always
     * returns true.
     */
    override suspend fun clearStorage(): Boolean {
        boardDataStore.clearDataStore()
        return true
    }

}
