/*
 * Hands injected callers the repository's getFlowIsExpandedAvailable Boolean flow as is, with no
 * mapping, filtering or caching between them.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowIsExpandedAvailableKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    fun execute(): Flow<Boolean> = knowledgeBaseManagerRepository.getFlowIsExpandedAvailable()
}
