/*
 * Returns the knowledge-base repository's getFlowStorageDocumentIsPublicShareLink Boolean flow
 * directly, with no mapping, filtering or caching between repository and collector.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowStorageDocumentIsPublicShareLinkKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    fun execute(): Flow<Boolean> {
        return knowledgeBaseManagerRepository.getFlowStorageDocumentIsPublicShareLink()
    }
}
