/*
 * Removes one entry, identified by type and id, from an entity's access list through
 * AccessPermissionManagerRepository.revokeMember. It returns the repository's Boolean result flow.
 */
package com.norrirel.domain.usecase.base.accessPermision

import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.repository.task.AccessPermissionManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Unlike the permission change, revoking takes no parentId, so an entry is identified by its type
 * and id alone.
 */
class RevokeTeamUseCase @Inject constructor(
    val accessPermissionProjectManagerRepository: AccessPermissionManagerRepository
){
    /**
     * Type and id pass through unchanged. Success or failure is whatever the
     * repository's flow reports.
     */
    fun execute(
        entityId: String,
        entityType: String,
        workspaceId: Long,
        type: String,
        id: String
    ): Flow<DeprecatedBaseResult<Boolean>> = accessPermissionProjectManagerRepository.revokeMember(
        entityId = entityId,
        entityType = entityType,
        workspaceId = workspaceId,
        type = type,
        id = id
    )
}
