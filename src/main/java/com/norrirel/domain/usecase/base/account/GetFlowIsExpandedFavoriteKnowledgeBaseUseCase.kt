/*
 * Hands callers the repository's getFlowIsExpandedFavorite Boolean flow unchanged; every execute
 * call asks the repository again instead of reusing an earlier flow.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowIsExpandedFavoriteKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    fun execute(): Flow<Boolean> = knowledgeBaseManagerRepository.getFlowIsExpandedFavorite()
}
