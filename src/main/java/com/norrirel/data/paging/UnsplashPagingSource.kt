/*
 * Pages Unsplash image search results for one search string into the Paging library, 20 per
 * request, keyed by an item offset that starts at 0. load maps each successful response item to a
 * domain model, and getRefreshKey derives the reload offset from neighbouring keys.
 */
package com.norrirel.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.dataproviders.base.AvatarDataProviders
import com.norrirel.data.mapper.base.avatar.UnsplashItemMapper
import com.norrirel.domain.models.base.avatar.UnsplashItemModel

import java.io.IOException

class UnsplashPagingSource(
    val search: String,
    val avatarDataProviders: AvatarDataProviders
) : PagingSource<Int, UnsplashItemModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UnsplashItemModel> {
        return try {
            val position = params.key ?: 0
            val avatar = avatarDataProviders.getUnsplashAvatar(position, 20, search)
            if (avatar is BaseResult.Success) {
                // mapNotNull drops null items, so a page may hold fewer than 20 entries while the
                // next key still advances by a full 20.
                val data: List<UnsplashItemModel>? = avatar.data!!.data?.mapNotNull {
                    it?.let { UnsplashItemMapper().mapResponseToDomain(it) }
                }
                if (data != null) {
                    // Offset 20 yields prevKey 0 and nextKey 40, and a page with no items ends
                    // forward loading.
                    LoadResult.Page(
                        data = data,
                        prevKey = if (position == 0) null else position - 20,
                        nextKey = if (data.isEmpty()) null else position + 20
                    )
                } else {
                    LoadResult.Error(Exception(Throwable("Oops, something went wrong...")))
                }
            } else {
                // A non-success result becomes an error page with a fixed message.
                LoadResult.Error(Exception(Throwable("Oops, something went wrong...")))
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, UnsplashItemModel>): Int? {
        // Gives back the anchor page's offset from its prevKey plus 20, or from its nextKey minus
        // 20.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(20)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(20)
        }
    }
}
