/*
 * Sends a new cover for a knowledge base article to the repository's uploadCoverKnowledgeBase
 * call. It has the same shape as the avatar use case but carries a CoverSaveParamsObjectModel.
 * Params come only from create, and execute passes the article and workspace ids and the cover
 * data across, returning the repository's BaseResult of Boolean as it comes.
 */
package com.norrirel.domain.usecase.knowledgeBase

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.avatar.CoverSaveParamsObjectModel
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository

import javax.inject.Inject

class ChangeCoverKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) : FlowUseCase<ChangeCoverKnowledgeBaseUseCase.Params, Boolean>() {

    /**
     * Nothing is checked or transformed here, so any failure or false value comes straight from
     * the repository.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return knowledgeBaseManagerRepository.uploadCoverKnowledgeBase(
            articleId = parameters.articleId,
            workspaceId = parameters.workspaceId,
            data = parameters.data,
        )
    }

    class Params private constructor(
        val articleId: Long,
        val workspaceId: Long,
        val data: CoverSaveParamsObjectModel,
    ) {

        companion object {
            @JvmStatic
            fun create(
                articleId: Long,
                workspaceId: Long,
                data: CoverSaveParamsObjectModel,
            ) = Params(
                articleId = articleId,
                workspaceId = workspaceId,
                data = data
            )
        }
    }
}
