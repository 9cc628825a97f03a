/*
 * Reads and writes team access-permission rows through AccessPermissionTeamProjectDao, scoped by
 * entity id, entity type and workspace id. Every method passes its arguments by name to the DAO
 * method of the same name and adds no logic, so nulls and empty lists reach the DAO unchanged.
 * Reads come in two forms: Flow methods that return the DAO's stream as is, and suspend methods
 * that return one list. Writes are suspend calls, and the class holds no state besides the DAO.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.AccessPermissionTeamProjectDao
import com.norrirel.core.database.models.base.accessPermission.AccessPermissionTeamItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The injected DAO is the only field, so instances carry nothing between calls.
 */
class AccessPermissionTeamDataBaseRepository @Inject constructor(
    private val accessPermissionTeamProjectDao: AccessPermissionTeamProjectDao
) {

    /**
     * Here entityType is non-null and entityId may be null, whereas the suspend variant below
     * accepts a null entityType as well.
     */
    fun getAccessPermissionTeams(
        entityId: String?,
        entityType: String,
        workspaceId: Long
    ): Flow<List<AccessPermissionTeamItemEntity>> {
        return accessPermissionTeamProjectDao.getAccessPermissionTeams(
            entityId = entityId,
            entityType = entityType,
            workspaceId = workspaceId
        )
    }

    suspend fun getSuspendAccessPermissionTeam(
        entityId: String?,
        entityType: String?,
        workspaceId: Long
    ): List<AccessPermissionTeamItemEntity> {
        return accessPermissionTeamProjectDao.getSuspendAccessPermissionTeam(
            entityId = entityId,
            entityType = entityType,
            workspaceId = workspaceId
        )
    }

    /**
     * This is a workspace-wide read: no entityId is passed, so the DAO gets only entityType and
     * workspaceId. The Flow twin below needs a non-null entityType.
     */
    suspend fun getSuspendAccessPermissionTeamByWorkspace(
        entityType: String?,
        workspaceId: Long
    ): List<AccessPermissionTeamItemEntity> {
        return accessPermissionTeamProjectDao.getSuspendAccessPermissionTeamByWorkspace(
            entityType = entityType,
            workspaceId = workspaceId
        )
    }

    fun getAccessPermissionTeamByWorkspace(
        entityType: String,
        workspaceId: Long
    ): Flow<List<AccessPermissionTeamItemEntity>> {
        return accessPermissionTeamProjectDao.getAccessPermissionTeamByWorkspace(
            entityType = entityType,
            workspaceId = workspaceId
        )
    }

    /**
     * No entityId is passed, so the DAO receives only the type, the workspace and the list. A null
     * workspaceId or items list is passed on rather than checked here.
     */
    suspend fun saveAccessPermissionTeams(
        entityType: String?,
        workspaceId: Long?,
        items: List<AccessPermissionTeamItemEntity>?
    ) {
        accessPermissionTeamProjectDao.saveAccessPermissionTeam(
            entityType = entityType,
            workspaceId = workspaceId,
            items = items
        )
    }

    /**
     * The pair type and id names the grant the DAO removes within the entity. changeTeamPermission
     * below uses the same five keys plus the new permission.
     */
    suspend fun revokeUser(
        entityId: String?,
        entityType: String?,
        workspaceId: Long,
        type: String?,
        id: String?
    ) {
        accessPermissionTeamProjectDao.revokeUser(
            entityId = entityId,
            entityType = entityType,
            workspaceId = workspaceId,
            type = type,
            id = id
        )
    }

    suspend fun changeTeamPermission(
        entityId: String?,
        entityType: String?,
        workspaceId: Long,
        type: String?,
        id: String?,
        permission: String?
    ) {
        accessPermissionTeamProjectDao.changeTeamPermission(
            entityId = entityId,
            entityType = entityType,
            workspaceId = workspaceId,
            type = type,
            id = id,
            permission = permission
        )
    }
}
