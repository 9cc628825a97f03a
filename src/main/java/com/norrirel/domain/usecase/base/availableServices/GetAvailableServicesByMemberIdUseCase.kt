/*
 * Exposes the services available to one member within one workspace. Both identifiers go to the
 * repository, and its Flow is returned without any transformation.
 */
package com.norrirel.domain.usecase.base.availableServices

import com.norrirel.domain.models.base.member.AvailableServicesModel
import com.norrirel.domain.repository.base.AvailableServicesManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAvailableServicesByMemberIdUseCase @Inject constructor(
    val availableServicesManagerRepository: AvailableServicesManagerRepository
) {
    /**
     * Not suspending: this only returns the repository's Flow, so any work happens on the
     * repository side.
     */
    fun execute(memberId: String, workspaceId: Long): Flow<AvailableServicesModel> {
        return availableServicesManagerRepository.getAvailableServicesByMemberId(memberId = memberId, workspaceId = workspaceId)
    }
}
