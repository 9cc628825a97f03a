/*
 * Returns a flow of paged short article items that match a search string within one workspace,
 * delegating directly to the knowledge-base repository without transforming the pages.
 */
package com.norrirel.domain.usecase.base.account

import androidx.paging.PagingData
import com.norrirel.domain.models.knowledgeBase.ArticleShortItemModel
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SearchArticlesPagingUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
) {
    fun execute(
        search: String,
        workspaceId: Long
    ): Flow<PagingData<ArticleShortItemModel>> {

        // The search string and workspace id are passed by position, so their order must match
        // getPagingDocuments.
        return knowledgeBaseManagerRepository.getPagingDocuments(
            search, workspaceId
        )
    }
}
