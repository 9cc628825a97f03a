/*
 * Looks up a knowledge-base article for a workspace as a flow use case. The article and workspace
 * ids are passed from Params to the knowledge-base repository.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class GetArticleKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<GetArticleKnowledgeBaseUseCase.Params, Boolean>() {

    /**
     * The repository's BaseResult is returned unchanged, so success and failure are decided there.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        val articleId = parameters.articleId
        return knowledgeBaseManagerRepository.getDocumentKnowledgeBase(
            workspaceId = parameters.workspaceId,
            articleId = articleId
        )

    }

    class Params private constructor(val articleId: Long, val workspaceId: Long) {
        companion object {
            @JvmStatic
            fun create(articleId: Long, workspaceId: Long): Params {
                return Params(articleId, workspaceId)
            }
        }
    }
}
