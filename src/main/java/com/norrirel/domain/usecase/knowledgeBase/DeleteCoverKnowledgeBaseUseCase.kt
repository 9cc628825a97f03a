/*
 * Asks the repository to remove a knowledge base article's cover, using only the article and
 * workspace ids. Callers get Params from create and run execute, which passes both ids to
 * deleteCoverKnowledgeBase and returns its BaseResult of Boolean as it comes.
 */
package com.norrirel.domain.usecase.knowledgeBase

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository

import javax.inject.Inject

class DeleteCoverKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) : FlowUseCase<DeleteCoverKnowledgeBaseUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return knowledgeBaseManagerRepository.deleteCoverKnowledgeBase(
            articleId = parameters.articleId,
            workspaceId = parameters.workspaceId
        )
    }

    /**
     * There is no data field because deletion needs only the two ids; the private constructor
     * leaves create as the only entry point.
     */
    class Params private constructor(
        val articleId: Long,
        val workspaceId: Long,
    ) {

        companion object {
            @JvmStatic
            fun create(
                articleId: Long,
                workspaceId: Long
            ) = Params(
                articleId = articleId,
                workspaceId = workspaceId
            )
        }
    }
}
