package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.core.BaseDeplecatedResult
import com.norrirel.domain.models.knowledgeBase.DocKnowledgeBaseModel
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetArticleDataKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    fun execute(
        articleId: Long,
        workspaceId: Long
    ): Flow<BaseDeplecatedResult<DocKnowledgeBaseModel>> {
        // The repository takes workspaceId first and articleId second, the reverse of this
        // method's parameter order.
        return knowledgeBaseManagerRepository.getDocumentKnowledgeBase(
            workspaceId,
            articleId
        )
    }
}
