/*
 * Clears the knowledge-base repository's storage and returns that repository's Boolean result
 * unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository

import javax.inject.Inject

class ClearStorageDocumentUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    suspend fun execute(): Boolean {
        return knowledgeBaseManagerRepository.clearStorage()
    }
}
