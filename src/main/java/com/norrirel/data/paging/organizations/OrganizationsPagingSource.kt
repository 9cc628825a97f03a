/*
 * Pages through organizations in one workspace that match a search string, fetching each page
 * straight from the network with no local cache. It maps each response item into a domain model.
 * Keys are 1-based page numbers and each request asks for 20 items.
 */
package com.norrirel.data.paging.organizations

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.dataproviders.crm.OrganizationDataProviders
import com.norrirel.core.network.models.crm.organization.OrganizationsResponse
import com.norrirel.data.mapper.crm.organization.OrganizationItemMapper
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

import java.io.IOException

class OrganizationsPagingSource(
    val search: String,
    val workspaceId: Long,
    val organizationDataProviders: OrganizationDataProviders,
) : PagingSource<Int, OrganizationItemModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrganizationItemModel> {
        return try {
            // The initial load, and a refresh with no anchor, comes with a null key and so starts
            // at page 1.
            val page = params.key ?: 1
            when (
                val result = organizationDataProviders.searchOrganization(workspaceId, search, 20, page)
            ) {
                is BaseResult.Success -> {
                    val data = result.data.data
                    if (data != null) {
                        val items = data.map { OrganizationItemMapper().mapResponseToDomain(workspaceId, it) }
                        LoadResult.Page(
                            data = items,
                            prevKey = if (page == 1) null else page - 1,
                            nextKey = if (items.isNotEmpty()) page + 1 else null,
                        )
                    } else {
                        // A successful response without a data list is reported as an error, not
                        // an empty page.
                        LoadResult.Error(Exception(Throwable("Oops, something went wrong...")))
                    }
                }
                else -> {
                    LoadResult.Error(Exception(Throwable("Oops, something went wrong...")))
                }
            }
        } catch (exception: IOException) {
            // Only IOException is turned into an error result; other exceptions propagate.
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, OrganizationItemModel>): Int? {
        // The key is the page number of the page nearest the anchor, taken as prevKey + 1 or, on
        // the first page, nextKey − 1, so a page with prevKey 2 reloads page 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
