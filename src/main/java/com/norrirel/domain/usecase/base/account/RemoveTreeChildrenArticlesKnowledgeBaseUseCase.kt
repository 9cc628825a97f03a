/*
 * Removes the children of one knowledge-base article in the storage workspace: execute first reads
 * the workspace id, then passes it with the article id to removeTreeChildren and returns that
 * Boolean.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

class RemoveTreeChildrenArticlesKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) {

    suspend fun execute(articleId: Long): Boolean {
        val workspaceId = workspaceRepository.getStorageWorkspaceId()
        return knowledgeBaseManagerRepository.removeTreeChildren(workspaceId, articleId)
    }
}
