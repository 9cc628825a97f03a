/*
 * Passes through the knowledge-base repository's Flow of Long values for the expanded private
 * list; it takes no workspace id, unlike the article use cases.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowDocumentExpandedPrivateListKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    fun execute(): Flow<List<Long>> {
        return knowledgeBaseManagerRepository.getFlowDocumentExpandedPrivateList()
    }
}
