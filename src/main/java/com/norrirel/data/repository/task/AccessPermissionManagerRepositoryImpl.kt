/*
 * Reads and saves access-permission teams in a local database repository, and sends invite, revoke
 * and permission-change requests to a remote API. Every read and save converts each item through
 * the mapper, entities to domain models on the way out and the reverse on the way in. Each network
 * method returns a cold flow that emits exactly one result per collection. Revoke and permission
 * changes update the local database only after the server reports success, so a failed or empty
 * response leaves stored data untouched. Invite writes nothing locally.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.repository.task.AccessPermissionTeamDataBaseRepository
import com.norrirel.core.network.api.task.AccessPermissionTeamManagerApi
import com.norrirel.data.mapper.task.project.AccessPermissionTeamItemMapper
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.taskManager.project.AccessPermissionTeamItemModel
import com.norrirel.domain.repository.task.AccessPermissionManagerRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Singleton
class AccessPermissionManagerRepositoryImpl @Inject constructor(
    val accessPermissionDataBaseRepository: AccessPermissionTeamDataBaseRepository,
    val accessPermissionTeamItemMapper: AccessPermissionTeamItemMapper,
    val accessPermissionTeamManagerApi: AccessPermissionTeamManagerApi
) : AccessPermissionManagerRepository {
    override fun getAccessPermissionTeam(
        entityId: String?,
        entityType: String,
        workspaceId: Long
    ): Flow<List<AccessPermissionTeamItemModel>> {
        // The returned flow maps the whole list again on every database emission, so observers see
        // later saves, revokes and permission changes.
        return accessPermissionDataBaseRepository.getAccessPermissionTeams(
            entityId,
            entityType,
            workspaceId
        ).map { list -> list.map { accessPermissionTeamItemMapper.mapEntityToDomain(it) } }
    }

    override suspend fun getSuspendAccessPermissionTeam(
        entityId: String?,
        entityType: String,
        workspaceId: Long
    ): List<AccessPermissionTeamItemModel> {
        // One-shot read with the same mapping as the flow variant; the list is returned once and
        // not observed.
        return accessPermissionDataBaseRepository.getSuspendAccessPermissionTeam(
            entityId,
            entityType,
            workspaceId
        ).map { accessPermissionTeamItemMapper.mapEntityToDomain(it) }
    }

    override fun getAccessPermissionTeamByWorkspace(
        entityType: String,
        workspaceId: Long
    ): Flow<List<AccessPermissionTeamItemModel>> {
        // There is no entityId filter here, so the result covers every stored team of this entity
        // type in the workspace.
        return accessPermissionDataBaseRepository.getAccessPermissionTeamByWorkspace(
            entityType,
            workspaceId
        ).map { list -> list.map { accessPermissionTeamItemMapper.mapEntityToDomain(it) } }
    }

    override suspend fun getSuspendAccessPermissionTeamByWorkspace(
        entityType: String,
        workspaceId: Long
    ): List<AccessPermissionTeamItemModel> {
        return accessPermissionDataBaseRepository.getSuspendAccessPermissionTeamByWorkspace(
            entityType,
            workspaceId
        ).map { accessPermissionTeamItemMapper.mapEntityToDomain(it) }
    }

    override suspend fun setAccessPermissionTeam(
        entityType: String,
        workspaceId: Long?,
        items: List<AccessPermissionTeamItemModel>
    ): Boolean {
        // A null workspaceId is passed through unchanged; how it is stored depends on the database
        // repository.
        accessPermissionDataBaseRepository.saveAccessPermissionTeams(
            entityType,
            workspaceId,
            items.map { accessPermissionTeamItemMapper.mapDomainToEntity(it) })
        // The result is always true; a failing save surfaces as an exception, never as false.
        return true
    }

    override fun inviteMember(
        name: String,
        email: String,
        entityId: String,
        entityType: String,
        workspaceId: Long
    ): Flow<DeprecatedBaseResult<Boolean>> = flow {
        // Funnels belong to the CRM module, everything else to the task manager
        val module = if (entityType == "funnel") "crm" else "task_manager"
        // The arguments start with workspaceId and then module, whereas revokeUser and
        // changeTeamPermission take module first.
        val response = accessPermissionTeamManagerApi.inviteMember(
            workspaceId,
            module,
            entityId,
            entityType,
            name,
            email
        )
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                // The code -1 with an empty message marks a successful HTTP response that had no
                // body, which keeps it apart from real HTTP error codes.
                emit(DeprecatedBaseResult.Error(-1, ""))
            } else {
                // A null or false success field yields Success(false), not an Error.
                emit(DeprecatedBaseResult.Success(body.success == true))
            }
        } else {
            emit(DeprecatedBaseResult.Error(response.code(), response.message()))
        }
    }

    override fun revokeMember(
        entityId: String,
        entityType: String,
        workspaceId: Long,
        type: String,
        id: String
    ): Flow<DeprecatedBaseResult<Boolean>> = flow {
        // Module selection is the same as in inviteMember: "funnel" maps to "crm", and any other
        // entity type maps to "task_manager".
        val module = if (entityType == "funnel") "crm" else "task_manager"
        val response = accessPermissionTeamManagerApi.revokeUser(
            module,
            entityType,
            workspaceId,
            entityId,
            type,
            id
        )
        if (!response.isSuccessful) {
            emit(DeprecatedBaseResult.Error(response.code(), response.message()))
            // The return ends the flow after its single error emission, so the database is never
            // reached.
            return@flow
        }
        val body = response.body()
        if (body == null) {
            emit(DeprecatedBaseResult.Error(-1, ""))
            return@flow
        }
        // The local revoke runs only on an explicit true; for example, a body with success null
        // leaves the stored member in place.
        if (body.success == true) {
            accessPermissionDataBaseRepository.revokeUser(
                entityId,
                entityType,
                workspaceId,
                type,
                id
            )
        }
        // When the server declines, this emits Success(false) even though nothing changed locally.
        emit(DeprecatedBaseResult.Success(body.success == true))
    }

    override fun changeTeamPermission(
        entityId: String,
        entityType: String,
        workspaceId: Long,
        permission: String,
        type: String,
        parentId: String,
        id: String
    ): Flow<DeprecatedBaseResult<Boolean>> = flow {
        val module = if (entityType == "funnel") "crm" else "task_manager"
        val response = accessPermissionTeamManagerApi.changeTeamPermission(
            module,
            entityType,
            workspaceId,
            entityId,
            permission,
            type,
            parentId,
            id
        )
        // Failure handling mirrors revokeMember: HTTP errors and empty bodies emit one Error and
        // end the flow.
        if (!response.isSuccessful) {
            emit(DeprecatedBaseResult.Error(response.code(), response.message()))
            return@flow
        }
        val body = response.body()
        if (body == null) {
            emit(DeprecatedBaseResult.Error(-1, ""))
            return@flow
        }
        if (body.success == true) {
            // The database call takes type and id before permission, which differs from this
            // method's own parameter order.
            accessPermissionDataBaseRepository.changeTeamPermission(
                entityId,
                entityType,
                workspaceId,
                type,
                id,
                permission
            )
        }
        // Success(true) means the server accepted the change and the local copy was updated.
        emit(DeprecatedBaseResult.Success(body.success == true))
    }
}
