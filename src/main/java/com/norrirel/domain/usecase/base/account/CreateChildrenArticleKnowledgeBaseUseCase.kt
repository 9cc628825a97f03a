/*
 * Creates a child article in the knowledge base. execute first reads the stored workspace id from
 * the workspace repository. It then hands that id, along with the article id, name and document
 * type from Params, to the knowledge-base repository and returns that call's BaseResult unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.knowledgeBase.TypeDocumentEnum
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class CreateChildrenArticleKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<CreateChildrenArticleKnowledgeBaseUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The workspace id is not carried in Params but looked up on every call, so a caller
        // cannot aim the article at another workspace through this use case.
        val workspaceId = workspaceRepository.getStorageWorkspaceId()
        return knowledgeBaseManagerRepository.createChildrenArticle(
            workspaceId,
            parameters.articleId,
            parameters.name,
            parameters.type
        )
    }

    /**
     * The private constructor means Params can only be built through create.
     */
    class Params private constructor(
        val articleId: Long,
        val name: String,
        val type: TypeDocumentEnum
    ) {
        companion object {
            @JvmStatic
            fun create(
                articleId: Long,
                name: String,
                type: TypeDocumentEnum
            ): Params {
                return Params(articleId, name, type)
            }
        }
    }
}
