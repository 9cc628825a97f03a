/*
 * Updates the description content of a deal in a workspace and returns the deal repository's flow
 * of Boolean results.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.core.BaseDeplecatedResult
import com.norrirel.domain.repository.crm.DealManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateContentDescriptionDealUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
) {

    /**
     * This function is not suspend: it returns the repository's flow directly and waits on nothing
     * itself.
     */
    fun execute(
        dealId: String,
        workspaceId: Long,
        content: String
    ): Flow<BaseDeplecatedResult<Boolean>> =
        dealManagerRepository.updateContentDescription(
            dealId,
            workspaceId,
            content
        )
}
