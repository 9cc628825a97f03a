/*
 * Repository over WorkspacesDao, the local store of workspace rows, that forwards every call and
 * returns the DAO's result unchanged. Whole workspaces can be read as a list Flow, one at a time
 * as a Flow or with a suspend call, and a default workspace can be looked up. The other suspend
 * methods insert, update and delete rows, or change a single column such as the invitation code or
 * the avatar.
 */
package com.norrirel.core.database.repository.workspace

import com.norrirel.core.database.dao.taskManager.WorkspacesDao
import com.norrirel.core.database.models.WorkspaceItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WorkspaceDataBaseRepository @Inject constructor(
    private val workspacesDao: WorkspacesDao
) {
    /**
     * This saves the whole list in one DAO call.
     */
    suspend fun saveWorkspaces(items: List<WorkspaceItemEntity>) {
        workspacesDao.saveWorkspaces(workspaces = items)
    }

    fun getWorkspaces(): Flow<List<WorkspaceItemEntity>> {
        return workspacesDao.getWorkspaces()
    }

    suspend fun getWorkspacesIds(): List<Long> {
        return workspacesDao.getWorkspacesIds()
    }

    /**
     * Null when no workspace is stored.
     */
    suspend fun getDefaultWorkspace(): WorkspaceItemEntity? {
        return workspacesDao.getDefaultWorkspace()
    }

    /**
     * The Flow's element type is non-null, unlike getWorkspace, which returns null for an unknown
     * id.
     */
    fun getWorkspaceAsFlow(workspaceId: Long): Flow<WorkspaceItemEntity> {
        return workspacesDao.getWorkspaceAsFlow(workspaceId = workspaceId)
    }

    /**
     * Emitted values can be null, because the invitation code column may hold null, as
     * setInvitationCode allows.
     */
    fun getInvitationCodeByWorkspaceId(workspaceId: Long): Flow<String?> {
        return workspacesDao.getInvitationCodeByWorkspaceId(workspaceId = workspaceId)
    }

    /**
     * Null for an unknown workspaceId.
     */
    suspend fun getWorkspace(workspaceId: Long): WorkspaceItemEntity? {
        return workspacesDao.getWorkspace(workspaceId = workspaceId)
    }

    suspend fun getDefaultWorkspacebyId(): WorkspaceItemEntity? {
        return workspacesDao.getDefaultWorkspacebyId()
    }

    suspend fun insertWorkspace(item: WorkspaceItemEntity) {
        // The DAO parameter is named list but receives this single item.
        workspacesDao.insertWorkspace(list = item)
    }

    suspend fun setInvitationCode(workspaceId: Long, code: String?) {
        workspacesDao.setInvitationCode(
            workspaceId = workspaceId,
            code = code
        )
    }

    /**
     * The method name is spelled this way, and it calls the DAO's updateWorkspace.
     */
    suspend fun updateWorksapce(item: WorkspaceItemEntity) {
        workspacesDao.updateWorkspace(list = item)
    }

    suspend fun updateAvatarWorkspace(workspaceId: Long, avatar: String) {
        workspacesDao.updateAvatarWorkspace(
            workspaceId = workspaceId,
            avatar = avatar
        )
    }

    /**
     * This clears every workspace row, whereas deleteWorkspace removes only the row with the given
     * id.
     */
    suspend fun deleteAllWorkspaces() {
        workspacesDao.deleteAllWorkspaces()
    }

    suspend fun deleteWorkspace(workspaceId: Long) {
        workspacesDao.deleteWorkspace(workspaceId = workspaceId)
    }
}
