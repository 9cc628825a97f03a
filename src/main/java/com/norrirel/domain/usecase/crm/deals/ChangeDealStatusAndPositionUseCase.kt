/*
 * Moves a deal to another status column and position by packing the inputs into Params and
 * forwarding them to the deal repository, which returns a BaseResult of Boolean. Params can only
 * be built through its create factory, and every field is read-only once built.
 */
package com.norrirel.domain.usecase.crm.deals

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.DealManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class ChangeDealStatusAndPositionUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
) : FlowUseCase<ChangeDealStatusAndPositionUseCase.Params, Boolean>() {
    /**
     * A null upperId is forwarded as is, so how it places the deal is decided by the repository.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> =
        dealManagerRepository.changeDealColumnAndPosition(
            dealId = parameters.dealId,
            upperId = parameters.upperId,
            statusId = parameters.statusId,
            workspaceId = parameters.workspaceId
        )


    /**
     * The private constructor means callers outside the class must go through the companion's
     * create.
     */
    class Params private constructor(
        val dealId: String,
        val upperId: String?,
        val statusId: String,
        val workspaceId: Long
    ) {
        companion object {
            /**
             * Lets Java callers write Params.create(...) directly instead of going through the
             * Companion object.
             */
            @JvmStatic
            fun create(
                dealId: String,
                upperId: String?,
                statusId: String,
                workspaceId: Long
            ): Params {
                return Params(
                    dealId = dealId, upperId = upperId, statusId = statusId, workspaceId = workspaceId
                )
            }
        }
    }
}
