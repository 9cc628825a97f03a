package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class MoveBookmarkUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
) : FlowUseCase<MoveBookmarkUseCase.Params, Boolean>() {
    /**
     * The workspace id is read from storage at call time. A single parentId is sent, unlike the
     * current and previous parents of an article move.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return knowledgeBaseManagerRepository.moveBookmark(
            workspaceId = workspaceRepository.getStorageWorkspaceId(),
            articleId = parameters.documentId,
            upperId = parameters.upperId,
            parentId = parameters.parentId,
        )
    }

    /**
     * Instances are built only through create. Null upperId or parentId is passed through
     * unchanged.
     */
    class Params private constructor(
        val documentId: Long,
        val upperId: Long?,
        val parentId: Long?,
    ) {
        companion object {
            @JvmStatic
            fun create(
                documentId: Long,
                upperId: Long?,
                parentId: Long?,
            ) = Params(
                documentId = documentId,
                upperId = upperId,
                parentId = parentId,
            )
        }
    }
}
