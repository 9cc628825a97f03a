/*
 * Fetches a knowledge base article for a workspace by calling the repository and returning its
 * Boolean result as given.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import javax.inject.Inject

class GetArticleDataKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    suspend fun execute(
        articleId: Long,
        workspaceId: Long
    ): BaseResult<Boolean> {
        // The repository takes workspaceId first and articleId second, the reverse of this
        // method's own parameter order.
        return knowledgeBaseManagerRepository.getDocumentKnowledgeBase(
            workspaceId,
            articleId
        )
    }
}
