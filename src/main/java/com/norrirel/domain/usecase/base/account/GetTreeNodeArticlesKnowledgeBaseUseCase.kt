/*
 * Exposes the workspace's locally stored article tree as a flow, returning the repository's flow
 * unchanged with no mapping or filtering. Emission timing is left entirely to the repository.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTreeNodeArticlesKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    fun execute(workspaceId: Long): Flow<List<TreeArticlesBaseModel>> =
        knowledgeBaseManagerRepository.getLocalArticles(workspaceId)
}
