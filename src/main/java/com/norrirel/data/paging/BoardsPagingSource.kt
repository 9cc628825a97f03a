/*
 * Pages through a workspace's boards that match the search text, for the Paging library, using row
 * offsets in steps of 20 as keys. Each load requests 20 boards at the key's offset, treating a
 * null key as 0, and maps them to short board models.
 */
package com.norrirel.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.dataproviders.task.BoardDataProviders
import com.norrirel.data.mapper.task.board.BoardItemMapper
import com.norrirel.domain.models.taskManager.board.BoardShortItemModel
import java.io.IOException

class BoardsPagingSource(
    val search: String,
    val workspaceId: Long,
    val boardDataProviders: BoardDataProviders) : PagingSource<Int, BoardShortItemModel>() {

    override fun getRefreshKey(state: PagingState<Int, BoardShortItemModel>): Int? = state.anchorPosition?.let { anchorPosition ->
        state.closestPageToPosition(anchorPosition)?.prevKey?.plus(20) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
            20
        )
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BoardShortItemModel> {
        return try {
            val currentPage = params.key ?: 0
            val response = boardDataProviders.searchBoards(
                workspaceId = workspaceId,
                limit = 20,
                offset = currentPage,
                search = search
            )
            // Any non-success result or a missing boards list yields a generic error page; only an
            // IOException thrown by the call is passed on as itself.
            if (response !is BaseResult.Success) {
                return LoadResult.Error(Exception(Throwable("Oops, something went wrong...")))
            }
            val boards = response.data.boards?.items?.map { BoardItemMapper().mapShortResponseToShortDomain(it) }
                ?: return LoadResult.Error(Exception(Throwable("Oops, something went wrong...")))
            // The next key is the offset plus 20 until a page comes back empty, so keys run 0, 20,
            // 40.
            LoadResult.Page(
                data = boards,
                prevKey = if(currentPage == 0) null else currentPage - 20,
                nextKey = if(boards.isNotEmpty()) currentPage + 20 else null
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        }
    }
}
