/*
 * Changes a project's default permission by passing the project id, workspace id and permission
 * string to the project repository and returning its Flow of results.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.repository.task.ProjectManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangePermissionProjectUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository
)  {
    fun execute(projectId: Long, workspaceId: Long, permission: String): Flow<DeprecatedBaseResult<Boolean>> {
        return projectRepository.changeDefaultPermission(projectId, workspaceId, permission)
    }
}
