/*
 * Delegates to the repository's getFlowDocumentPublicShareKeyLink rather than a storage-named
 * method, returning that String flow unchanged to callers.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowStorageDocumentShareKeyLinkKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    fun execute(): Flow<String> {
        return knowledgeBaseManagerRepository.getFlowDocumentPublicShareKeyLink()
    }
}
