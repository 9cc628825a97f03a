/*
 * Streams favourite knowledge-base articles for one workspace as a Flow of TreeArticlesBaseModel
 * lists, delegating straight to the knowledge-base repository.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFavArticlesLocalKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) {
    /**
     * The workspace id is passed through untouched, so any filtering by workspace is left to the
     * repository.
     */
    fun execute(workspaceId: Long): Flow<List<TreeArticlesBaseModel>> {
        return knowledgeBaseManagerRepository.getFavArticles(workspaceId)
    }
}
