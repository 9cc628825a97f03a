package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class MoveArticleUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
) : FlowUseCase<MoveArticleUseCase.Params, Boolean>() {
    /**
     * The workspace id is not carried in Params. It is read from the repository's stored value on
     * each call, so the value current at execution time is used.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return knowledgeBaseManagerRepository.moveArticle(
            workspaceId = workspaceRepository.getStorageWorkspaceId(),
            articleId = parameters.documentId,
            upperId = parameters.upperId,
            currentParentId = parameters.currentParentId,
            previousParentId = parameters.previousParentId,
        )
    }

    /**
     * Instances are built only through create. Null upperId or parent ids reach the repository
     * unchanged.
     */
    class Params private constructor(
        val documentId: Long,
        val upperId: Long?,
        val currentParentId: Long?,
        val previousParentId: Long?,
    ) {
        companion object {
            @JvmStatic
            fun create(
                documentId: Long,
                upperId: Long?,
                currentParentId: Long?,
                previousParentId: Long?,
            ) = Params(
                documentId = documentId,
                upperId = upperId,
                currentParentId = currentParentId,
                previousParentId = previousParentId,
            )
        }
    }
}
