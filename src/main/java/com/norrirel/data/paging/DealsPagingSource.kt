/*
 * Feeds deals of one workspace to the Paging library in pages of 20, keyed by item offset; load
 * fetches and maps a page, and getRefreshKey maps the user's position back to that page's offset.
 */
package com.norrirel.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.dataproviders.crm.DealsDataProviders
import com.norrirel.data.mapper.crm.deal.DealItemMapper
import com.norrirel.domain.models.crm.deal.DealShortItemModel
import java.io.IOException

class DealsPagingSource(
    val search: String?,
    val workspaceId: Long,
    val dealsDataProviders: DealsDataProviders
) : PagingSource<Int, DealShortItemModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DealShortItemModel> {
        val offset = params.key ?: 0

        return try {
            val result = dealsDataProviders.searchDeals(
                workspaceId,
                20,
                offset,
                search
            )

            if (result is BaseResult.Success) {
                val data = result.data.deals?.items?.map {
                    DealItemMapper().mapResponseToDomain(workspaceId, it)
                }

                // A missing items list returns an Error straight from load, while an empty list
                // sets nextKey to null and ends paging; at offset 40 the keys are 20 and 60.
                LoadResult.Page(
                    data = data ?: return LoadResult.Error(Exception(Throwable("Oops, something went wrong..."))),
                    prevKey = if (offset == 0) null else offset - 20,
                    nextKey = if (data.isEmpty()) null else offset + 20
                )
            } else {
                LoadResult.Error(Exception(Throwable("Oops, something went wrong...")))
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DealShortItemModel>): Int? {
        // Either branch yields the anchor page's own offset: prevKey 20 plus 20 gives 40, and the
        // first page, having no prevKey, uses nextKey 20 minus 20 to give 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(20) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(20)
        }
    }

}
