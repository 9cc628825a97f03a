/*
 * Exposes a workspace's board operations (list, create, update, delete and paged search) by
 * delegating each one to BoardManagerApi inside BaseRepo's safeApiCall, which turns the call into
 * a BaseResult. The class keeps no state beyond the injected API, so its calls need no particular
 * order. Create and update bodies arrive already encoded as RequestBody and are forwarded
 * untouched.
 */
package com.norrirel.core.network.dataproviders.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.task.BoardManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.board.BoardResponse
import com.norrirel.core.network.models.task.board.BoardsResponse
import com.norrirel.core.network.models.task.board.BoardsSearchResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject
import okhttp3.RequestBody

class BoardDataProviders @Inject constructor(
    private val apiService: BoardManagerApi
) : BaseRepo() {

    suspend fun getBoardsByWorkspaceId(workspaceId: Long): BaseResult<BoardsResponse> = safeApiCall { apiService.getBoardsByWorkspaceId(workspaceId) }

    suspend fun createBoard(workspaceId: Long, body: RequestBody): BaseResult<BoardResponse> = safeApiCall { apiService.createBoard(workspaceId, body) }

    suspend fun updateBoard(workspaceId: Long, boardId: Long, body: RequestBody): BaseResult<BoardResponse> = safeApiCall { apiService.updateBoard(workspaceId,boardId, body) }

    /**
     * Takes boardId before workspaceId, the reverse of its sibling methods, and swaps them back
     * into workspace-first order for the API call.
     */
    suspend fun deleteBoard(boardId: Long, workspaceId: Long): BaseResult<BaseResponse> = safeApiCall { apiService.deleteBoard(workspaceId, boardId) }

    /**
     * limit, offset and search are forwarded as given, with no range check here.
     */
    suspend fun searchBoards(workspaceId: Long, limit: Int, offset: Int, search: String): BaseResult<BoardsSearchResponse> = safeApiCall { apiService.searchBoards(workspaceId, limit, offset, search) }
}
