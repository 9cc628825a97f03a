/*
 * Builds a live list of the signs on a task, each paired with its workspace member. The
 * repository's sign flow and the team workspace flow are combined, so a new emission from either
 * rebuilds the whole list from the latest value of both.
 */
package com.norrirel.domain.usecase.task.signs

import com.norrirel.domain.models.taskManager.attachment.SignFileTaskAdvancedModel
import com.norrirel.domain.repository.task.SignFileTaskManagerRepository
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetSignsFilesByTaskIdUseCase @Inject constructor(
    val signFileManagerRepository: SignFileTaskManagerRepository,
    val getTeamWorkspaceUseCase: GetTeamWorkspaceUseCase
) {
    fun execute(taskId: Long, workspaceId: Long): Flow<List<SignFileTaskAdvancedModel>> {
        // By combine's rules, nothing is emitted until both flows have emitted once. A sign whose
        // userId matches no member keeps a null user and stays in the list. If several members
        // match, firstOrNull takes the first.
        return combine(signFileManagerRepository.getSignsFilesByTaskId(taskId),
            getTeamWorkspaceUseCase.execute(workspaceId, "")){ signs,members ->
            return@combine signs.map { model ->
                SignFileTaskAdvancedModel(
                    id = model.id,
                    fileId = model.fileId,
                    taskId = model.taskId,
                    user = members.firstOrNull { member -> member.id == model.userId },
                    isSigned = model.isSigned
                )
            }
        }
    }
}
