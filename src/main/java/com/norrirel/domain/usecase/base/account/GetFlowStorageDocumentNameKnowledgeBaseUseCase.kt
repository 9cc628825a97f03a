/*
 * Passes through the knowledge-base repository's getFlowStorageDocumentName String flow, so
 * collectors see each value exactly as the repository emits it.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowStorageDocumentNameKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    fun execute(): Flow<String> {
        return knowledgeBaseManagerRepository.getFlowStorageDocumentName()
    }
}
