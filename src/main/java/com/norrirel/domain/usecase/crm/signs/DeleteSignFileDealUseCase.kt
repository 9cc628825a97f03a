/*
 * Deletes one signature on a deal's file by forwarding file, deal and signature ids plus a
 * workspace id to the sign-file repository, returning its BaseResult unchanged. Unlike the
 * organization use cases, the workspace id here arrives in Params rather than from storage.
 */
package com.norrirel.domain.usecase.crm.signs

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.SignFileDealManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class DeleteSignFileDealUseCase @Inject constructor(
    val signFileManagerRepository: SignFileDealManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
):FlowUseCase<DeleteSignFileDealUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Arguments go by position in the order fileId, dealId, signId, workspaceId. The three ids
        // are all Strings, so swapping any two would still compile.
        return signFileManagerRepository.deleteSignFile(
            parameters.fileId,
            parameters.dealId,
            parameters.signId,
            parameters.workspaceId
        )
    }

    /**
     * A private constructor forces construction through create. All four values are stored exactly
     * as given.
     */
    class Params private constructor(
        val fileId: String,
        val dealId: String,
        val signId: String,
        val workspaceId: Long
    ){
        companion object {
            @JvmStatic
            fun create(fileId: String, dealId: String, signId: String, workspaceId: Long): Params {
                return Params(fileId, dealId, signId, workspaceId)
            }
        }
    }
}
