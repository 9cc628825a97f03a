/*
 * Creates a knowledge-base article with the given name and returns the repository's Boolean result
 * unchanged. The workspace is not passed in by the caller; it is read from the workspace
 * repository's stored workspace id on every call.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class CreateArticleKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
) : FlowUseCase<CreateArticleKnowledgeBaseUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The stored workspace id is converted with toLong before being handed to createArticle.
        return knowledgeBaseManagerRepository.createArticle(workspaceRepository.getStorageWorkspaceId().toLong(), parameters.name)
    }

    /**
     * Carries only the article name; callers build it through create.
     */
    class Params private constructor(
        val name: String
    ) {
        companion object {
            @JvmStatic
            fun create(
                name: String
            ): Params = Params(name)
        }
    }
}
