/*
 * Clears a workspace's invitation code in the database only when the response succeeds; a null
 * success flag counts as failure.
 */
package com.norrirel.data.repository.workspace

import com.norrirel.core.network.models.BaseResponse

suspend fun WorkspaceManagerRepositoryImpl.clearInvitationCodeIfSucceeded(response: BaseResponse, workspaceId: Long): Boolean {
    val success = response.success == true
    if (success) workspaceDataBaseRepository.setInvitationCode(workspaceId, null)
    return success
}
