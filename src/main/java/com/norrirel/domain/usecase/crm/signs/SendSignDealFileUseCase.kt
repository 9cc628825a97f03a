/*
 * Requests a signature on a deal file from one user by forwarding file, deal, user and workspace
 * ids to the sign-file repository, returning its BaseResult unchanged. The workspace id comes from
 * Params, which callers build only through create.
 */
package com.norrirel.domain.usecase.crm.signs

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.SignFileDealManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class SendSignDealFileUseCase @Inject constructor(
    val signFileManagerRepository: SignFileDealManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
):FlowUseCase<SendSignDealFileUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Arguments go by position in the order fileId, dealId, userId, workspaceId. The three ids
        // are all Strings, so a reordering would compile without any error.
        return signFileManagerRepository.sendSignFile(
            parameters.fileId,
            parameters.dealId,
            parameters.userId,
            parameters.workspaceId
        )
    }

    /**
     * A private constructor leaves create as the sole entry point. Values are stored without any
     * check.
     */
    class Params private constructor(
        val fileId: String,
        val dealId: String,
        val userId: String,
        val workspaceId: Long
    ){
        companion object {
            @JvmStatic
            fun create(fileId: String, dealId: String, userId: String, workspaceId: Long): Params {
                // Named arguments here keep the three String ids from being swapped, unlike the
                // positional call in execute.
                return Params(
                    fileId = fileId,
                    dealId = dealId,
                    userId = userId,
                    workspaceId = workspaceId
                )
            }
        }
    }
}
