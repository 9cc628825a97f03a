/*
 * Turns the task search call for one workspace and search string into pages of 20 for the Paging
 * library. load maps each provider result to a page or an error, and getRefreshKey recovers the
 * offset of the page nearest the scroll position.
 */
package com.norrirel.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.dataproviders.task.TaskDataProviders
import com.norrirel.data.mapper.task.tasks.TaskItemMapper
import com.norrirel.domain.models.taskManager.tasks.TaskSearchItemModel

import java.io.IOException

class TasksPagingSource(
    val search: String,
    val workspaceId: Long,
    val taskDataProviders: TaskDataProviders
) : PagingSource<Int, TaskSearchItemModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TaskSearchItemModel> {
        return try {
            // The key is an item offset: a null key on the first load means 0, and keys then step
            // by 20.
            val position = params.key ?: 0
            val tasks = taskDataProviders.searchTasks(workspaceId, 20, position, search)
            if (tasks is BaseResult.Success) {
                val data = tasks.data?.tasks?.items?.map {
                    TaskItemMapper().mapSearchResponseToShortDomain(it)
                }
                if (data != null) {
                    // For offset 40 this gives prevKey 20 and nextKey 60, and an empty page sets
                    // nextKey to null, which stops appending.
                    LoadResult.Page(
                        data = data,
                        prevKey = if (position == 0) null else position - 20,
                        nextKey = if (data.isEmpty()) null else position + 20
                    )
                } else {
                    LoadResult.Error(Exception(Throwable("Oops, something went wrong...")))
                }
            } else {
                LoadResult.Error(Exception(Throwable("Oops, something went wrong...")))
            }
        } catch (e: IOException) {
            // Only an IOException is caught here; any other exception leaves load.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TaskSearchItemModel>): Int? {
        // Rebuilds the nearest page's own offset: prevKey 20 gives 40, and a first page with
        // nextKey 20 gives 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(20)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(20)
        }
    }
}
