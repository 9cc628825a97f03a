/*
 * Hands a nullable list of Long ids to the knowledge base repository's setDocumentExpandedList and
 * returns its Boolean result, passing a null list through untouched.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import javax.inject.Inject

class SetDocumentExpandedListKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    suspend fun execute(list: List<Long>?): Boolean {
        return knowledgeBaseManagerRepository.setDocumentExpandedList(list)
    }
}
