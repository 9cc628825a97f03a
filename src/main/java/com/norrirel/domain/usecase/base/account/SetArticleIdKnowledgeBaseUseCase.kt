/*
 * Picks a knowledge base for the stored workspace and writes its id, name and avatar to repository
 * storage. A positive articleId looks up that local document's knowledge base, while zero or a
 * negative value uses the workspace default instead.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class SetArticleIdKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
) {
    suspend fun execute(articleId: Long): Long {
        val knowledgeBase = if (articleId > 0) {
            knowledgeBaseManagerRepository.getLocalDocumentKnowledgeBase(
                workspaceId = workspaceManagerRepository.getStorageWorkspaceId(),
                articleId = articleId
            )
        } else {
            knowledgeBaseManagerRepository.getDefaultArticleKnowledgeBase(
                workspaceId = workspaceManagerRepository.getStorageWorkspaceId()
            )
        }

        if (knowledgeBase != null) {
            knowledgeBaseManagerRepository.setStorageArticleId(knowledgeBase.id)
            // A null name is stored as an empty string, so it matches the empty name written when
            // nothing is found.
            knowledgeBaseManagerRepository.setStorageArticleName(knowledgeBase.name ?: "")
            knowledgeBaseManagerRepository.setStorageArticleAvatar(knowledgeBase.avatar)
        } else {
            // When no knowledge base is found, the stored selection is cleared to id -1, an empty
            // name and a null avatar.
            knowledgeBaseManagerRepository.setStorageArticleId(-1)
            knowledgeBaseManagerRepository.setStorageArticleName("")
            knowledgeBaseManagerRepository.setStorageArticleAvatar(null)
        }
        // Returns the articleId that was passed in, not the knowledge base id that was just
        // stored.
        return articleId
    }
}
