/*
 * Renames a knowledge-base article. Callers build Params with create, and execute passes the
 * workspace, the article and the new title to the repository, returning its BaseResult<Boolean>
 * unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

class ChangeTitleArticleKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<ChangeTitleArticleKnowledgeBaseUseCase.Params, Boolean>() {
    /**
     * The constructor is private, so create is the only way to build Params. The ids and the title
     * are not checked here.
     */
    class Params private constructor(val articleId: Long, val workspaceId: Long, val title: String) {
        companion object {
            @JvmStatic
            fun create(articleId: Long, workspaceId: Long, title: String) = Params(articleId, workspaceId, title)
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The repository takes the workspace id before the article id, which is the reverse of
        // their order in Params.
        return knowledgeBaseManagerRepository.renameTitleArticle(
            parameters.workspaceId,
            parameters.articleId,
            parameters.title
        )
    }
}
