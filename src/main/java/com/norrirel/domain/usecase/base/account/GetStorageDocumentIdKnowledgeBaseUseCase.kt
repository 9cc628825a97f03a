/*
 * Reads the stored knowledge base document id from the repository and returns it as a Long, with
 * no change or check.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import javax.inject.Inject

class GetStorageDocumentIdKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {

    suspend fun execute(): Long {
        return knowledgeBaseManagerRepository.getStorageDocumentId()
    }
}
