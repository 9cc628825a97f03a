/*
 * Streams paged projects that match a search text in one workspace, each with a member count taken
 * from the workspace's project access permissions. Each PagingData the project repository emits is
 * paired with one fetch of the permission list, and every project in it is copied into
 * ProjectWithCountMembersModel with that count.
 */
package com.norrirel.domain.usecase.base.account

import androidx.paging.PagingData
import androidx.paging.map
import com.norrirel.domain.models.taskManager.project.ProjectWithCountMembersModel
import com.norrirel.domain.repository.task.AccessPermissionManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SearchProjectsPagingUseCase @Inject constructor(
    val projectManagerRepository: ProjectManagerRepository,
    val accessPermissionManagerRepository: AccessPermissionManagerRepository
) {

    /**
     * Both repository calls get the same workspaceId, and the output copies this parameter rather
     * than anything from the project model.
     */
    fun execute(
        search: String,
        workspaceId: Long
    ): Flow<PagingData<ProjectWithCountMembersModel>> {
        // Flow.map takes a suspending lambda, so the permission fetch can be awaited here, and
        // that one list serves every page of this emission.
        return projectManagerRepository.getPagingProjects(search, workspaceId).map { data ->
            // Permissions are reloaded for every emitted page set
            val accessPermissions = accessPermissionManagerRepository.getSuspendAccessPermissionTeamByWorkspace("project", workspaceId)
            // countMembers is the number of permission entries whose entityId equals the project id
            // as text, so project 42 matches "42"; no match gives 0. Each project rescans the
            // whole list.
            val newData: PagingData<ProjectWithCountMembersModel> =
                data.map { projectModel ->
                    ProjectWithCountMembersModel(
                        id = projectModel.id,
                        name = projectModel.name,
                        avatar = projectModel.avatar,
                        color = projectModel.color,
                        description = projectModel.description,
                        creatorId = projectModel.creatorId,
                        workspaceId = workspaceId,
                        status = projectModel.status,
                        isPrivate = projectModel.isPrivate,
                        isFavourite = projectModel.isFavourite,
                        canEdit = projectModel.canEdit,
                        defaultPermission = projectModel.defaultPermission,
                        countMembers = accessPermissions.filter { it.entityId == projectModel.id.toString() }.size
                    )
                }
            // This lambda's result is what each collector receives in place of the repository's
            // raw PagingData.
            newData
        }
    }
}
