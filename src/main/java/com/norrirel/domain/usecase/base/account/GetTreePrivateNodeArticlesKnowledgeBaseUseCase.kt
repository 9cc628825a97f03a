/*
 * Exposes the private article tree for a given article ID and workspace as a flow from the
 * knowledge-base repository. The flow is passed through unchanged, so what it emits and when is
 * decided by the repository.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTreePrivateNodeArticlesKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    fun execute(articleId: Long, workspaceId: Long): Flow<List<TreeArticlesBaseModel>> =
        knowledgeBaseManagerRepository.getPrivateArticles(articleId, workspaceId)
}
