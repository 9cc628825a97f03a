/*
 * Uploads a local file as a deal attachment. Params carries the deal id, the workspace id and a
 * java.io.File, and execute hands these to the repository's uploadFileAttach, returning the
 * resulting file item wrapped in BaseResult.
 */
package com.norrirel.domain.usecase.crm.attachment

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import com.norrirel.domain.repository.crm.AttachmentDealManagerRepository
import java.io.File
import javax.inject.Inject

class UploadFileAttachDealUseCase @Inject constructor(
    val attachmentRepository: AttachmentDealManagerRepository
) : FlowUseCase<UploadFileAttachDealUseCase.Params, FileDealItemModel>() {

    /**
     * The File object is handed on untouched: this method neither opens it nor checks that it
     * exists.
     */
    override suspend fun execute(parameters: Params): BaseResult<FileDealItemModel> {
        return attachmentRepository.uploadFileAttach(
            dealId = parameters.dealId,
            workspaceId = parameters.workspaceId,
            file = parameters.file
        )
    }

    /**
     * Because the constructor is private, create is the only way to build Params.
     */
    class Params private constructor(
        val dealId: String,
        val workspaceId: Long,
        val file: File
    ) {
        companion object {
            @JvmStatic
            fun create(dealId: String, workspaceId: Long, file: File): Params {
                return Params(dealId, workspaceId, file)
            }
        }
    }
}
