/*
 * Signs a file within a deal for the current user: execute reads the user id from the user
 * repository, then passes it with the file, deal and workspace ids from Params to the sign-file
 * repository. It returns that call's BaseResult<Boolean> unchanged.
 */
package com.norrirel.domain.usecase.crm.signs

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.UserRepository
import com.norrirel.domain.repository.crm.SignFileDealManagerRepository
import javax.inject.Inject

class SignDealFileUseCase @Inject constructor(
    val userRepository: UserRepository,
    val signFileManagerRepository: SignFileDealManagerRepository
) : FlowUseCase<SignDealFileUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The user id is looked up again on every call rather than kept in a field.
        val userId = userRepository.getUserId()
        return signFileManagerRepository.signFile(
            userId = userId,
            fileId = parameters.fileId,
            dealId = parameters.dealId,
            workspaceId = parameters.workspaceId
        )
    }

    class Params private constructor(
        val fileId: String,
        val dealId: String,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(
                fileId: String,
                dealId: String,
                workspaceId: Long
            ): Params {
                return Params(
                    fileId = fileId,
                    dealId = dealId,
                    workspaceId = workspaceId
                )
            }
        }
    }
}
