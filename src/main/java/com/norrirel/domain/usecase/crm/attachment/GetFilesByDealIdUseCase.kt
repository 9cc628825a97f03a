/*
 * Exposes the repository's flow of file items attached to one deal within a workspace.
 */
package com.norrirel.domain.usecase.crm.attachment

import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import com.norrirel.domain.repository.crm.AttachmentDealManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFilesByDealIdUseCase @Inject constructor(
    val attachmentManagerRepository: AttachmentDealManagerRepository
) {

    /**
     * Forwards dealId and then workspaceId unchanged. No mapping or filtering is applied to the
     * emitted lists.
     */
    fun execute(dealId: String, workspaceId: Long): Flow<List<FileDealItemModel>> =
        attachmentManagerRepository.getFilesByDealId(dealId, workspaceId)

}
