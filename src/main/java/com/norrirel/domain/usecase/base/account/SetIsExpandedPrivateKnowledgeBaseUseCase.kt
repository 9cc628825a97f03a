/*
 * Passes the isExpanded flag straight to the knowledge base repository's setIsExpandedPrivate and
 * returns whatever Boolean that call reports.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import javax.inject.Inject

class SetIsExpandedPrivateKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    suspend fun execute(isExpanded: Boolean): Boolean {
        return knowledgeBaseManagerRepository.setIsExpandedPrivate(isExpanded)
    }
}
