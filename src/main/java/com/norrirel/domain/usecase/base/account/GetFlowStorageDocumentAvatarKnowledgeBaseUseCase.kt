/*
 * Hands callers the knowledge-base repository's getFlowStorageDocumentAvatar flow;
 * AvatarObjectBaseModel is nullable there, so collectors must handle null emissions.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowStorageDocumentAvatarKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
) {
    /**
     * Every call returns whatever flow the repository gives back at that moment.
     */
    fun execute(): Flow<AvatarObjectBaseModel?> {
        return knowledgeBaseManagerRepository.getFlowStorageDocumentAvatar()
    }
}
