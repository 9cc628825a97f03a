/*
 * On a successful create response, inserts the returned workspace into the database and stores it
 * as the current workspace through setStorageDataWorkspace. On failure nothing is written, and
 * every branch returns the mapped success flag.
 */
package com.norrirel.data.repository.workspace

import com.norrirel.core.network.models.workspace.WorkspaceResponse
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel

suspend fun WorkspaceManagerRepositoryImpl.createWorkspaceResult(response: WorkspaceResponse): Boolean {
    val createWorkspace = workspaceMapper.mapToDomain(response)
    return if (response.success == true) {
        // A successful response that carries no workspace writes nothing locally.
        createWorkspace.workspace?.let { createWorkspaceItem ->
            workspaceDataBaseRepository.insertWorkspace(
                workspaceItemMapper.mapResponseDomainToEntity(createWorkspaceItem)
            )
            // Missing response values get defaults here: a null id becomes -1, and a null
            // meIsAdmin or paid becomes false.
            setStorageDataWorkspace(
                WorkspaceItemModel(
                    id = createWorkspaceItem.id ?: -1,
                    name = createWorkspaceItem.name,
                    avatar = createWorkspaceItem.avatar,
                    description = createWorkspaceItem.description,
                    creatorId = createWorkspaceItem.creatorId,
                    meIsAdmin = createWorkspaceItem.meIsAdmin ?: false,
                    paid = createWorkspaceItem.paid ?: false,
                    maxUserCount = createWorkspaceItem.maxUserCount,
                    maxProjectCount = createWorkspaceItem.maxProjectCount,
                    tariffId = createWorkspaceItem.tariffId,
                    isTrial = createWorkspaceItem.isTrial,
                    invitationCode = createWorkspaceItem.invitationCode
                )
            )
            createWorkspace.success == true
        } ?: createWorkspace.success == true
    } else {
        createWorkspace.success == true
    }
}
