/*
 * Reads the stored favorite flag for the document from the knowledge base repository and passes
 * its value back unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository

import javax.inject.Inject

class GetStorageIsFavoriteKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {

    suspend fun execute() = knowledgeBaseManagerRepository.getStorageDocumentIsFavorite()
}
