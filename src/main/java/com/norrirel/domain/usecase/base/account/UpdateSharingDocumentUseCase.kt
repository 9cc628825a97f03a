/*
 * Turns sharing of a knowledge-base document on or off by handing Params to
 * KnowledgeBaseManagerRepository.updateSharingDocument and returning its BaseResult<Boolean>
 * unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository

import javax.inject.Inject

class UpdateSharingDocumentUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
): FlowUseCase<UpdateSharingDocumentUseCase.Params,Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Params calls the id documentId, while the repository names it articleId; the same value
        // is passed through under the other name.
        return knowledgeBaseManagerRepository.updateSharingDocument(
            workspaceId = parameters.workspaceId,
            articleId = parameters.documentId,
            isEnabled = parameters.isEnabled
        )
    }

    /**
     * All three fields are required and non-null. create is the only way to build this class from
     * outside it.
     */
    class Params private constructor(
        val isEnabled: Boolean,
        val documentId: Long,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(
                isEnabled: Boolean,
                documentId: Long,
                workspaceId: Long
            ): Params = Params(
                isEnabled = isEnabled,
                documentId = documentId,
                workspaceId = workspaceId
            )
        }
    }
}
