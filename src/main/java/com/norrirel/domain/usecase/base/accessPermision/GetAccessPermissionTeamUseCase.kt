/*
 * Exposes an entity's access-permission entries as a flow. It delegates directly to
 * AccessPermissionManagerRepository.getAccessPermissionTeam with the given entity id, entity type
 * and workspace.
 */
package com.norrirel.domain.usecase.base.accessPermision

import com.norrirel.domain.models.taskManager.project.AccessPermissionTeamItemModel
import com.norrirel.domain.repository.task.AccessPermissionManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAccessPermissionTeamUseCase @Inject constructor(
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository,
    val accessPermissionManagerRepository: AccessPermissionManagerRepository
) {
    /**
     * Returns the repository's flow as it is, so each list it emits reaches the collector
     * unchanged, with the repository's own timing and errors.
     */
    fun execute(
        entityId: String,
        entityType: String,
        workspaceId: Long
    ): Flow<List<AccessPermissionTeamItemModel>> = accessPermissionManagerRepository.getAccessPermissionTeam(
        entityId = entityId,
        entityType = entityType,
        workspaceId = workspaceId
    )
}
