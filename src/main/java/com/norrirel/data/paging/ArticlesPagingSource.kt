/*
 * Loads knowledge-base article summaries for one workspace and search text, page by page, for the
 * Paging library. Keys are row offsets that step by 20. Each load asks the data provider for 20
 * items at the key's offset and maps them to short domain models. It returns a page whose
 * neighbouring keys are the offsets 20 below and 20 above.
 */
package com.norrirel.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.dataproviders.knowledgebase.KnowledgeBaseDataProviders
import com.norrirel.data.mapper.knowledgeBase.ArticlesKnowledgeBaseMapper
import com.norrirel.domain.models.knowledgeBase.ArticleShortItemModel
import java.io.IOException

class ArticlesPagingSource(
    val search: String,
    val workspaceId: Long,
    val knowledgeBaseDataProviders: KnowledgeBaseDataProviders) : PagingSource<Int, ArticleShortItemModel>() {

    /**
     * Recovers the offset of the page nearest the anchor as its previous key plus 20 or its next
     * key minus 20; for example, a page with prevKey 20 restarts at 40.
     */
    override fun getRefreshKey(state: PagingState<Int, ArticleShortItemModel>): Int? = state.anchorPosition?.let { anchorPosition ->
        state.closestPageToPosition(anchorPosition)?.prevKey?.plus(20) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
            20
        )
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArticleShortItemModel> {
        return try {
            val currentPage = params.key ?: 0
            val response = knowledgeBaseDataProviders.searchShortArticles(
                workspaceId = workspaceId,
                limit = 20,
                offset = currentPage,
                search = search
            )
            if (response !is BaseResult.Success) {
                return LoadResult.Error(Exception(Throwable("Oops, something went wrong...")))
            }
            val articles = response.data.articles?.items?.map { ArticlesKnowledgeBaseMapper().mapShortResponseToShortDomain(it) }
                ?: return LoadResult.Error(Exception(Throwable("Oops, something went wrong...")))
            // The first page, at offset 0, has no previous key, and an empty result stops forward
            // paging.
            LoadResult.Page(
                data = articles,
                prevKey = if(currentPage == 0) null else currentPage - 20,
                nextKey = if(articles.isNotEmpty()) currentPage + 20 else null
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        }
    }
}
