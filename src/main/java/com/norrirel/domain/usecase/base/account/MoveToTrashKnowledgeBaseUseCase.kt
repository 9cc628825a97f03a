package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class MoveToTrashKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
) : FlowUseCase<Long, Boolean>() {
    /**
     * parameters is the document id. The workspace id is fetched from stored workspace state on
     * each call, not passed in.
     */
    override suspend fun execute(parameters: Long): BaseResult<Boolean> {
        return knowledgeBaseManagerRepository.moveToTrash(
            workspaceId = workspaceRepository.getStorageWorkspaceId(),
            articleId = parameters,
        )
    }
}
