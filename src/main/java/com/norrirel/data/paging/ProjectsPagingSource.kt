/*
 * Serves projects of one workspace to the Paging library in offset-keyed pages of 20; load fetches
 * and maps a page with its neighbour keys, and getRefreshKey derives the offset to reload from the
 * page closest to the anchor.
 */
package com.norrirel.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.dataproviders.task.ProjectDataProviders
import com.norrirel.data.mapper.task.project.ProjectItemMapper
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import java.io.IOException

class ProjectsPagingSource(
    val search: String,
    val workspaceId: Long,
    val projectDataProviders: ProjectDataProviders
) : PagingSource<Int, ProjectItemModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProjectItemModel> {
        // Without a key the load starts at offset 0.
        val offset = params.key ?: 0

        return try {
            val result = projectDataProviders.searchProjects(
                workspaceId,
                20,
                offset,
                search
            )

            // Only a Success result is read.
            if (result is BaseResult.Success) {
                val data = result.data.projects?.items?.map {
                    ProjectItemMapper().mapResponseToDomain(it)
                }
                // prevKey is null only at offset 0, and nextKey stays set for any non-empty page,
                // so paging stops only once a load returns no items.
                LoadResult.Page(
                    data = data ?: return LoadResult.Error(Exception(Throwable("Oops, something went wrong..."))),
                    prevKey = if (offset == 0) null else offset - 20,
                    nextKey = if (data.isEmpty()) null else offset + 20
                )
            } else {
                LoadResult.Error(Exception(Throwable("Oops, something went wrong...")))
            }
        } catch (e: IOException) {
            // Other exception types are not caught here and leave load.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ProjectItemModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(20) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(20)
        }
    }

}
