/*
 * Loads contacts for the paging library, fetching page-numbered search results of 20 contacts
 * within one workspace and mapping each to a domain model. Pages start at 1 and step by one, and
 * paging stops after an empty page.
 */
package com.norrirel.data.paging.contacts

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.dataproviders.crm.ContactDataProviders
import com.norrirel.data.mapper.crm.contact.ContactItemMapper
import com.norrirel.domain.models.crm.contact.ContactItemModel
import java.io.IOException

class ContactsPagingSource(
    val search: String,
    val workspaceId: Long,
    val contactDataProviders: ContactDataProviders
) : PagingSource<Int, ContactItemModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContactItemModel> {
        // The first load has no key, so it starts at page 1.
        val position = params.key ?: 1
        return try {
            when(val response = contactDataProviders.searchContacts(workspaceId, search, 20, position)) {
                is BaseResult.Success -> {
                    // Null data gives a load error, not an empty page.
                    response.data.data?.map {
                        ContactItemMapper().mapResponseToDomain(workspaceId, it)
                    }?.let {
                        // For example, a non-empty page 3 gives prevKey 2 and nextKey 4.
                        LoadResult.Page(
                            data = it,
                            prevKey = if (position == 1) null else position - 1,
                            nextKey = if (it.isNotEmpty()) position + 1 else null
                        )
                    } ?: LoadResult.Error(Exception(Throwable("Oops, something went wrong...")))
                }
                else -> {
                    LoadResult.Error(Exception(Throwable("Oops, something went wrong...")))
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught; other exceptions propagate.
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ContactItemModel>): Int? {
        // The nearest page's prevKey plus one, or nextKey minus one, recovers that page's own
        // number, so prevKey 2 refreshes from page 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
