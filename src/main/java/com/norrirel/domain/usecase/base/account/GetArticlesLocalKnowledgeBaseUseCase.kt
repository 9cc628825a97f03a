/*
 * Returns the repository's getLocalArticles Flow of article tree models for one workspace
 * directly, without the FlowUseCase base or a BaseResult wrapper, and applies no mapping.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetArticlesLocalKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    fun execute(workspaceId: Long): Flow<List<TreeArticlesBaseModel>> {
        return knowledgeBaseManagerRepository.getLocalArticles(workspaceId)
    }
}
