/*
 * Links a cloud-hosted file to a deal in a workspace by passing its service, URL, name and size to
 * the attachment repository.
 */
package com.norrirel.domain.usecase.crm.attachment

import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.repository.crm.AttachmentDealManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AttachCloudFileDealUseCase @Inject constructor(
    val attachmentRepository: AttachmentDealManagerRepository
) {

    /**
     * Returns the repository's flow as is. The nullable service, URL, name and size are passed
     * through without any null check here.
     */
    fun execute(
        workspaceId: Long,
        dealId: String,
        service: String?,
        url: String?,
        name: String?,
        size: Long?
    ): Flow<DeprecatedBaseResult<Boolean>> =
        attachmentRepository.attachCloudFile(workspaceId, dealId, service, url, name, size)

}
