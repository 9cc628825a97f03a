/*
 * Fetches a workspace's funnels from the remote source and then, inside mapperResult, gathers the
 * team access entries of every funnel and bookmark into one list. It stores that list as "funnel"
 * access permissions for the same workspace. The returned BaseResult carries only whether the
 * response's success flag was true.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.domain.models.taskManager.project.AccessPermissionTeamItemModel
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import com.norrirel.domain.repository.task.AccessPermissionManagerRepository
import javax.inject.Inject

class GetRemoteFunnelsByWorkspaceUseCase @Inject constructor(
    val projectRepository: FunnelManagerRepository,
    val accessPermissionManagerRepository: AccessPermissionManagerRepository
) : FlowUseCase<Long, Boolean>() {

    override suspend fun execute(parameters: Long): BaseResult<Boolean> {
        return projectRepository.getRemoteFunnels(parameters).mapperResult { funnelsResponseModel ->
            // Store the team access permissions of all funnels and bookmarks
            val teamIds = mutableListOf<AccessPermissionTeamItemModel>()
            funnelsResponseModel.funnels.forEach { funnel ->
                teamIds.addAll(funnel.teams)
            }
            funnelsResponseModel.bookmarks.forEach { bookmark ->
                teamIds.addAll(bookmark.teams)
            }

            // The teams are stored in one call, with duplicates kept as they occur; a response
            // with no funnels or bookmarks still makes this call, with an empty list.
            accessPermissionManagerRepository.setAccessPermissionTeam(
                entityType = "funnel",
                workspaceId = parameters,
                items = teamIds
            )

            // A null success flag counts as false, so the result is true only when the response
            // explicitly reports success.
            funnelsResponseModel.success == true
        }
    }

}
