/*
 * Sends an avatar change for a knowledge base article to the repository's
 * uploadAvatarKnowledgeBase call. Callers build Params through create and pass it to execute,
 * which hands over the article id, workspace id and avatar data and returns the repository's
 * BaseResult of Boolean as it comes, with no checks or mapping here.
 */
package com.norrirel.domain.usecase.knowledgeBase

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository

import javax.inject.Inject

class ChangeAvatarKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) : FlowUseCase<ChangeAvatarKnowledgeBaseUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return knowledgeBaseManagerRepository.uploadAvatarKnowledgeBase(
            articleId = parameters.articleId,
            workspaceId = parameters.workspaceId,
            data = parameters.data
        )
    }

    /**
     * The constructor is private, so create is the only way to build Params; no field is validated
     * here, so any ids reach the repository.
     */
    class Params private constructor(
        val articleId: Long,
        val workspaceId: Long,
        val data: AvatarSaveParamsObjectModel
    ) {

        companion object {
            @JvmStatic
            fun create(
                articleId: Long,
                workspaceId: Long,
                data: AvatarSaveParamsObjectModel
            ) = Params(
                articleId = articleId,
                workspaceId = workspaceId,
                data = data
            )
        }
    }
}
