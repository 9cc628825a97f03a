/*
 * Pages funnels of one workspace for the Paging library, 20 at a time, using the item offset as
 * key; each item is mapped with a fixed false flag, and a refresh resumes at the offset of the
 * page nearest the anchor.
 */
package com.norrirel.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.dataproviders.crm.FunnelDataProviders
import com.norrirel.data.mapper.crm.funnel.FunnelItemMapper
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import java.io.IOException

class FunnelsPagingSource(
    val search: String,
    val workspaceId: Long,
    val funnelDataProviders: FunnelDataProviders
) : PagingSource<Int, FunnelItemModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FunnelItemModel> {
        // A null key marks the first load, which starts at offset 0.
        val offset = params.key ?: 0

        return try {
            val result = funnelDataProviders.searchFunnels(
                workspaceId,
                20,
                offset,
                search
            )

            if (result is BaseResult.Success) {
                val data = result.data.funnels?.items?.map {
                    FunnelItemMapper().mapResponseToDomain(workspaceId, false, it)
                }

                LoadResult.Page(
                    data = data ?: return LoadResult.Error(Exception(Throwable("Oops, something went wrong..."))),
                    prevKey = if (offset == 0) null else offset - 20,
                    nextKey = if (data.isEmpty()) null else offset + 20
                )
            } else {
                // Any non-Success result becomes a generic Error, as does a missing funnels list
                // above.
                LoadResult.Error(Exception(Throwable("Oops, something went wrong...")))
            }
        } catch (e: IOException) {
            // Only IOException is caught; other exceptions propagate out of load.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FunnelItemModel>): Int? {
        // If neither key exists, as for a lone first page that came back empty, the refresh key is
        // null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(20)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(20)
        }
    }

}
