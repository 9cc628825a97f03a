/*
 * Exposes the knowledge-base repository's getFlowStorageDocumentId Long flow unchanged; each
 * execute call asks the repository again.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowStorageDocumentIdKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    fun execute(): Flow<Long> = knowledgeBaseManagerRepository.getFlowStorageDocumentId()
}
