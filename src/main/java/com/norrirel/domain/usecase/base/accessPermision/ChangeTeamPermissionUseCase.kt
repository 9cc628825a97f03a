/*
 * Changes the permission of one entry on an entity's access list. It hands all seven arguments to
 * AccessPermissionManagerRepository.changeTeamPermission and returns that call's result flow.
 */
package com.norrirel.domain.usecase.base.accessPermision

import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.repository.task.AccessPermissionManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The only state is the injected repository, which is a public val, so one instance can serve
 * repeated permission changes.
 */
class ChangeTeamPermissionUseCase @Inject constructor(
    val accessPermissionProjectManagerRepository: AccessPermissionManagerRepository
){
    /**
     * Forwards every argument unchanged; this use case adds no checks, so the returned flow is the
     * repository's own.
     */
    fun execute(
        entityId: String,
        entityType: String,
        workspaceId: Long,
        type: String,
        id: String,
        parentId: String,
        permission: String,
    ): Flow<DeprecatedBaseResult<Boolean>> = accessPermissionProjectManagerRepository.changeTeamPermission(
        entityId = entityId,
        entityType = entityType,
        workspaceId = workspaceId,
        permission = permission,
        type = type,
        id = id,
        parentId = parentId,
    )
}
