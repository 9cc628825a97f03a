/*
 * Streams one knowledge-base article as a Flow of nullable ArticleKnowledgeBaseItemModel, looked
 * up by article id and workspace id.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.knowledgeBase.ArticleKnowledgeBaseItemModel
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowDocumentKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    /**
     * Both ids are Long and passed positionally, so swapping them would still compile and send
     * each id in the other's place.
     */
    fun execute(articleId: Long, workspaceId: Long): Flow<ArticleKnowledgeBaseItemModel?> {
        // The repository takes the workspace id first
        return knowledgeBaseManagerRepository.getFlowDocumentKnowledgeBase(workspaceId, articleId)
    }
}
