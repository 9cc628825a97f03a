/*
 * Toggles an article's favorite flag through the knowledge base repository, taking the workspace
 * id from the stored workspace instead of from the caller. Callers build Params with create, and
 * execute, the FlowUseCase override, returns the repository's BaseResult unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class ToogleFavoriteArticleUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<ToogleFavoriteArticleUseCase.Params, Boolean>() {

    /**
     * The stored workspace id is fetched on every call, so a workspace switch between calls is
     * picked up; upperId and parentId reach the repository as given, nulls included.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> =
        knowledgeBaseManagerRepository.toggleFavorite(
            workspaceRepository.getStorageWorkspaceId(),
            parameters.documentId,
            parameters.upperId,
            parameters.parentId,
            parameters.isFavorite
        )

    /**
     * With the constructor private, create is the only way to build Params outside this class, and
     * JvmStatic lets Java callers reach it without the Companion reference.
     */
    class Params private constructor(
        val documentId: Long,
        val upperId: Long?,
        val parentId: Long?,
        val isFavorite: Boolean,
    ) {
        companion object {
            @JvmStatic
            fun create(
                documentId: Long,
                upperId: Long?,
                parentId: Long?,
                isFavorite: Boolean,
            ) = Params(
                documentId = documentId,
                upperId = upperId,
                parentId = parentId,
                isFavorite = isFavorite
            )
        }
    }
}
