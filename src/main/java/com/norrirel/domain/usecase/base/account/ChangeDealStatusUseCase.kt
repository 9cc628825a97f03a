/*
 * Changes a deal's status by reading the stored workspace id and passing it, along with the deal,
 * status and previous deal ids, straight to the deal repository, whose flow is returned unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.core.BaseDeplecatedResult
import com.norrirel.domain.repository.crm.DealManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangeDealStatusUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
) {
    suspend fun execute(
        dealId: String?,
        statusId: String?,
        previousDealId: String?,
    ): Flow<BaseDeplecatedResult<Boolean>>{

        // The workspace id comes from storage rather than from the caller, so the change is sent
        // for whichever workspace is stored at call time.
        val workspaceId = workspaceManagerRepository.getStorageWorkspaceId()

        return dealManagerRepository.changeDealStatus(dealId, statusId, previousDealId, workspaceId)
    }
}
