/*
 * Exposes the repository's getFlowIsExpandedPrivate Boolean flow directly, so emissions and errors
 * reach collectors exactly as the repository produces them.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowIsExpandedPrivateKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    fun execute(): Flow<Boolean> = knowledgeBaseManagerRepository.getFlowIsExpandedPrivate()
}
