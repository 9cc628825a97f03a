/*
 * Saves the response's invitation code for the given workspace when the response succeeded, and
 * returns that same success flag to the caller.
 */
package com.norrirel.data.repository.workspace

import com.norrirel.core.network.models.workspace.InvitationLinkResponse

internal suspend fun WorkspaceManagerRepositoryImpl.saveInvitationCode(
    response: InvitationLinkResponse,
    workspaceId: Long
): Boolean {
    val success = response.success == true
    if (success) {
        workspaceDataBaseRepository.setInvitationCode(workspaceId, response.code)
    }
    return success
}
