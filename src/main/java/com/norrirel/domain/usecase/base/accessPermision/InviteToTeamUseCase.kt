/*
 * Invites a named person by email to an entity's access list. It hands everything to
 * AccessPermissionManagerRepository.inviteMember and returns that call's result flow.
 */
package com.norrirel.domain.usecase.base.accessPermision

import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.repository.task.AccessPermissionManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state beyond the injected repository, so one instance can serve repeated invitations.
 */
class InviteToTeamUseCase @Inject constructor(
    val accessPermissionManagerRepository: AccessPermissionManagerRepository
){
    /**
     * Name and email are passed on unchecked. Any validation outcome comes from
     * the repository's result flow.
     */
    fun execute(
        name: String,
        email: String,
        entityId: String,
        entityType: String,
        workspaceId: Long
    ): Flow<DeprecatedBaseResult<Boolean>> = accessPermissionManagerRepository.inviteMember(
        name = name,
        email = email,
        entityId = entityId,
        entityType = entityType,
        workspaceId = workspaceId
    )
}
