/*
 * Moves a funnel status relative to a previous status. It forwards both ids to the status
 * repository along with the workspace id from the workspace repository.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.repository.crm.FunnelStatusesManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangePositionStatusUseCase @Inject constructor(
    val funnelStatusesManagerRepository: FunnelStatusesManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
)  {

    suspend fun execute(statusId: String, previousStatusId: String): Flow<DeprecatedBaseResult<Boolean>> {
        return funnelStatusesManagerRepository.changePositionStatus(
            statusId,
            previousStatusId,
            workspaceManagerRepository.getStorageWorkspaceId().toLong()
        )
    }

}
