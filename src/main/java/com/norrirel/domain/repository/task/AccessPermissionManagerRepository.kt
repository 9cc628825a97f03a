/*
 * Declares the contract for reading and writing team access permissions on an entity, which is
 * named by an id, a type string and a workspace id. Local reads come either as a Flow for
 * observers or as a suspend snapshot, and a suspend call stores a whole list. The remote calls for
 * inviting, revoking and changing permissions each return a Flow of DeprecatedBaseResult<Boolean>.
 */
package com.norrirel.domain.repository.task

import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.taskManager.project.AccessPermissionTeamItemModel

import kotlinx.coroutines.flow.Flow

interface AccessPermissionManagerRepository {
    // Local requests
    fun getAccessPermissionTeam(
        entityId: String?,
        entityType: String,
        workspaceId: Long,
    ): Flow<List<AccessPermissionTeamItemModel>>

    /**
     * Suspend one-shot form of getAccessPermissionTeam; entityId is nullable here as well.
     */
    suspend fun getSuspendAccessPermissionTeam(
        entityId: String?,
        entityType: String,
        workspaceId: Long,
    ): List<AccessPermissionTeamItemModel>

    fun getAccessPermissionTeamByWorkspace(
        entityType: String,
        workspaceId: Long,
    ): Flow<List<AccessPermissionTeamItemModel>>

    suspend fun getSuspendAccessPermissionTeamByWorkspace(
        entityType: String,
        workspaceId: Long,
    ): List<AccessPermissionTeamItemModel>

    /**
     * Unlike the reads, it takes no entityId and accepts a nullable workspaceId.
     */
    suspend fun setAccessPermissionTeam(
        entityType: String,
        workspaceId: Long?,
        items: List<AccessPermissionTeamItemModel>,
    ): Boolean

    // Remote requests
    fun inviteMember(
        name: String,
        email: String,
        entityId: String,
        entityType: String,
        workspaceId: Long,
    ): Flow<DeprecatedBaseResult<Boolean>>

    fun revokeMember(
        entityId: String,
        entityType: String,
        workspaceId: Long,
        type: String,
        id: String,
    ): Flow<DeprecatedBaseResult<Boolean>>

    /**
     * Requires type, parentId and id together with the entity triple and the new permission
     * string.
     */
    fun changeTeamPermission(
        entityId: String,
        entityType: String,
        workspaceId: Long,
        permission: String,
        type: String,
        parentId: String,
        id: String,
    ): Flow<DeprecatedBaseResult<Boolean>>
}
