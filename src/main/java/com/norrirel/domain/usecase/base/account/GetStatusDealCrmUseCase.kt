/*
 * Returns a Flow of a deal's status, which may be null, for a deal id and workspace id given by
 * the caller, delegating directly to the deal repository.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.crm.DealManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetStatusDealCrmUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) {

    fun execute(dealId: String, workspaceId: Long): Flow<String?> =
        dealManagerRepository.getStatusDeal(dealId, workspaceId)
}
