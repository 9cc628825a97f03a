/*
 * Detaches a file from a deal. Callers build Params only through create, and execute, which
 * overrides the FlowUseCase member, forwards the three ids to the repository's detachFile and
 * returns its BaseResult.
 */
package com.norrirel.domain.usecase.crm.attachment

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.AttachmentDealManagerRepository
import javax.inject.Inject

class DetachFileDealUseCase @Inject constructor(
    val attachmentRepository: AttachmentDealManagerRepository
) : FlowUseCase<DetachFileDealUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return attachmentRepository.detachFile(
            fileId = parameters.fileId,
            dealId = parameters.dealId,
            workspaceId = parameters.workspaceId
        )
    }

    /**
     * The private constructor leaves create as the only way to build Params. The ids are stored as
     * given, without validation.
     */
    class Params private constructor(
        val fileId: String,
        val dealId: String,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(fileId: String, dealId: String, workspaceId: Long): Params {
                return Params(fileId, dealId, workspaceId)
            }
        }
    }
}
