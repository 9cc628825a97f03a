/*
 * Finishes a project deletion: clears the stored current project if it matches, removes the local
 * rows, and returns the response's success flag.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.network.models.BaseResponse

internal suspend fun ProjectManagerRepositoryImpl.handleDeleteProjectResponse(
    response: BaseResponse,
    projectId: Long,
    workspaceId: Long,
): Boolean {
    // Reset the stored current project when it is the one being deleted
    if (projectDataStore.getProjectId() == projectId) {
        projectDataStore.setProjectId(0L)
        projectDataStore.setProjectName("")
        projectDataStore.setProjectAvatar("")
    }

    projectDataBaseRepository.deleteProject(
        projectId = projectId,
        workspaceId = workspaceId
    )
    // The rows are removed whatever this flag says, and a null flag returns false.
    return response.success == true
}
