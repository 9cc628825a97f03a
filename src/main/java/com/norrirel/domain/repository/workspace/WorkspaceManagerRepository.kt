/*
 * Declares workspace access in three groups. The first is stored current-workspace data (id, name,
 * avatar, tariff id), observed as Flows and written through suspend setters. The second is a local
 * workspace list queried by id, count or default. The third is remote calls returning BaseResult
 * for fetching, selection, invitation links, avatar upload, editing, creation and deletion.
 */
package com.norrirel.domain.repository.workspace

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.workspace.InviteUserItemModel
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.domain.models.base.workspace.WorkspaceItemResponseModel
import com.norrirel.domain.models.base.workspace.WorkspacesModel
import kotlinx.coroutines.flow.Flow

interface WorkspaceManagerRepository {
    /**
     * The stored id can be observed or read once, but it is written only through
     * setStorageDataWorkspace, which takes a whole WorkspaceItemModel.
     */
    fun getFlowStorageWorkspaceId(): Flow<Long>
    suspend fun getStorageWorkspaceId(): Long
    suspend fun setStorageDataWorkspace(item: WorkspaceItemModel): Boolean
    fun getFlowStorageWorkspaceName(): Flow<String>

    /**
     * A null avatar is allowed both when observed and when stored.
     */
    fun getFlowStorageWorkspaceAvatar(): Flow<AvatarObjectBaseModel?>
    suspend fun setStorageAvatarWorkspace(
        avatar: AvatarObjectBaseModel?
    ): Boolean

    /**
     * The tariff id Flow may emit null, and this interface has no setter for it.
     */
    fun getFlowStorageWorkspaceTariffId(): Flow<String?>
    suspend fun clearStorage(): Boolean

    /**
     * getRemoteWorkspaces returns the WorkspacesModel itself, unlike most remote calls here, which
     * return only BaseResult<Boolean>.
     */
    suspend fun getRemoteWorkspaces(): BaseResult<WorkspacesModel>

    suspend fun getSelectedWorkspace(): BaseResult<WorkspaceItemModel>


    /**
     * getWorkspacesIds may contain null entries, and getDefaultWorkspace may return null.
     */
    suspend fun getCountWorkspaces(): Int
    suspend fun getWorkspacesIds(): List<Long?>
    suspend fun getDefaultWorkspace(): WorkspaceItemModel?
    suspend fun deleteLocalWorkspace(workspaceId: Long): Boolean
    /**
     * Local updates take the response model, while the local reads return WorkspaceItemModel.
     */
    suspend fun updateLocalWorkspace(item: WorkspaceItemResponseModel): Boolean
    fun getWorkspaces(): Flow<List<WorkspaceItemModel>>
    fun getFlowWorkspace(workspaceId: Long): Flow<WorkspaceItemModel?>
    suspend fun getWorkspace(workspaceId: Long): WorkspaceItemModel?

    suspend fun getRemoteCodeInvitationLink(workspaceId: Long): BaseResult<Boolean>
    /**
     * The invitation code Flow may emit null, and deleting a link needs both the workspace id and
     * the code.
     */
    fun getInvitationCodeByWorkspaceId(workspaceId: Long): Flow<String?>
    suspend fun deleteCodeInvitationLink(
        workspaceId: Long,
        code: String
    ): BaseResult<Boolean>

    suspend fun deleteWorkspace(workspaceId: Long): BaseResult<Boolean>
    suspend fun uploadAvatarWorkspace(workspaceId: Long, data: AvatarSaveParamsObjectModel): BaseResult<Boolean>
    suspend fun invitesMembersByWorkspace(workspaceId: Long, users: List<InviteUserItemModel>): BaseResult<Boolean>
    /**
     * Only the title is required when changing or creating a workspace, and the description may be
     * null. createWorkspace returns just a success flag, not the new workspace.
     */
    suspend fun changeWorkspace(
        workspaceId: Long,
        title: String,
        description: String?
    ): BaseResult<Boolean>

    suspend fun createWorkspace(
        title: String,
        description: String?
    ): BaseResult<Boolean>
}
